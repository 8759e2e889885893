/*
 * Full-screen dialog fragment listing three extra permissions, each row showing a checked or next
 * icon: battery optimization exemption, camera, and drawing over other apps. onCreateView inflates
 * the layout and builds the binding. onViewCreated sizes the window, stores the host activity and
 * attaches the click listeners. updatePermissionUI repaints the icons from LoginUtils checks at
 * setup and on every onResume; it logs a success event when the granted permission matches
 * permissionRequestStep, clears the step, and dismisses the dialog once LoginUtils reports all
 * permissions held.
 */
package com.jaldalix.life360.locationtracker.findmykids.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.BatteryPermissionClickListener;
import com.jaldalix.life360.locationtracker.findmykids.CameraPermissionClickListener;
import com.jaldalix.life360.locationtracker.findmykids.CloseDialogClickListener;
import com.jaldalix.life360.locationtracker.findmykids.LoginUtils;
import com.jaldalix.life360.locationtracker.findmykids.OverlayPermissionClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogMultiplePermissionLayoutBinding;

public class MultiplePermissionDialog extends DialogFragment {

    public Activity activity;
    /**
     * Records which row's request is pending, so updatePermissionUI logs a success event only for
     * that permission; this code never sets it to a request step, and updatePermissionUI resets it
     * after each check.
     */
    public int permissionRequestStep = REQUEST_STEP_NONE;

    /**
     * Step codes compared in updatePermissionUI; -1 means no request is pending, and each of the
     * other three matches one permission row.
     */
    private static final int REQUEST_STEP_NONE = -1;
    private static final int REQUEST_STEP_BATTERY_OPTIMIZATION = 0;
    private static final int REQUEST_STEP_CAMERA = 1;
    private static final int REQUEST_STEP_DRAW_OVERLAY = 2;

    /**
     * Assigned in onCreateView; onViewCreated and updatePermissionUI both dereference it, so
     * neither may run before the view has been created.
     */
    public DialogMultiplePermissionLayoutBinding binding;
    public PermissionCallback callback;

    /**
     * Repaints on every resume so a permission changed while the dialog was in the background
     * shows its new state, and the dialog dismisses itself if everything is now granted.
     */
    @Override
    public void onResume() {
        super.onResume();
        updatePermissionUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Window window = getDialog().getWindow();
        //set Dialog to fullscreen
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //set Dialog position at the center
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        AppUtils.configureWindow(window, false);
        Analytics.logEvent("permission_more_dialog_display");
        // Must be assigned before the updatePermissionUI call below, since every LoginUtils check
        // there takes this activity.
        activity = getActivity();

        binding.ivClose.setOnClickListener(new CloseDialogClickListener(this));
        binding.clCameraPermission.setOnClickListener(new CameraPermissionClickListener(this));
        binding.clDisplayOverOtherApps.setOnClickListener(new OverlayPermissionClickListener(this));
        binding.clIgnoreBatteryOptimization.setOnClickListener(new BatteryPermissionClickListener(this));
        AppUtils.applyClickEffect(binding.clCameraPermission, binding.clDisplayOverOtherApps,
                binding.clIgnoreBatteryOptimization);

        // Paints the initial icon states; if all permissions are already held, this dismisses the
        // dialog straight away.
        updatePermissionUI();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout's root is later cast to ConstraintLayout, so changing the root element type
        // in the XML makes that cast throw ClassCastException.
        View view = inflater.inflate(R.layout.dialog_multiple_permission_layout, null, false);
        int id;
        // Each lookup stores its resource id in id before calling findViewById, so when a view is
        // missing the break leaves id pointing at that view; for example, if iv_banner is absent
        // the block exits there and the exception below names iv_banner's resource.
        missingId: {
            id = R.id.cl_camera_permission;
            ConstraintLayout clCameraPermission = view.findViewById(id);
            if (clCameraPermission == null) {
                break missingId;
            }

            id = R.id.cl_display_over_other_apps;
            ConstraintLayout clDisplayOverOtherApps = view.findViewById(id);
            if (clDisplayOverOtherApps == null) {
                break missingId;
            }

            id = R.id.cl_ignore_battery_optimization;
            ConstraintLayout clIgnoreBatteryOptimization = view.findViewById(id);
            if (clIgnoreBatteryOptimization == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView ivBanner = view.findViewById(id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_camera_permission_state;
            ImageView ivCameraPermissionState = view.findViewById(id);
            if (ivCameraPermissionState == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = view.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_display_over_other_apps_state;
            ImageView ivDisplayOverOtherAppsState = view.findViewById(id);
            if (ivDisplayOverOtherAppsState == null) {
                break missingId;
            }

            id = R.id.iv_ignore_battery_optimization_state;
            ImageView ivIgnoreBatteryOptimizationState = view.findViewById(id);
            if (ivIgnoreBatteryOptimizationState == null) {
                break missingId;
            }

            id = R.id.tv_camera_permission;
            TextView tvCameraPermission = view.findViewById(id);
            if (tvCameraPermission == null) {
                break missingId;
            }

            id = R.id.tv_camera_permission_hint;
            TextView tvCameraPermissionHint = view.findViewById(id);
            if (tvCameraPermissionHint == null) {
                break missingId;
            }

            id = R.id.tv_display_over_other_apps;
            TextView tvDisplayOverOtherApps = view.findViewById(id);
            if (tvDisplayOverOtherApps == null) {
                break missingId;
            }

            id = R.id.tv_display_over_other_apps_hint;
            TextView tvDisplayOverOtherAppsHint = view.findViewById(id);
            if (tvDisplayOverOtherAppsHint == null) {
                break missingId;
            }

            id = R.id.tv_ignore_battery_optimization;
            TextView tvIgnoreBatteryOptimization = view.findViewById(id);
            if (tvIgnoreBatteryOptimization == null) {
                break missingId;
            }

            id = R.id.tv_ignore_battery_optimization_hint;
            TextView tvIgnoreBatteryOptimizationHint = view.findViewById(id);
            if (tvIgnoreBatteryOptimizationHint == null) {
                break missingId;
            }

            ConstraintLayout rootLayout = (ConstraintLayout) view;
            // The binding is built only after all fourteen child views are found, so every view
            // passed to it is non-null.
            binding = new DialogMultiplePermissionLayoutBinding(rootLayout, clCameraPermission,
                    clDisplayOverOtherApps, clIgnoreBatteryOptimization, ivBanner,
                    ivCameraPermissionState, ivClose, ivDisplayOverOtherAppsState,
                    ivIgnoreBatteryOptimizationState, tvCameraPermission, tvCameraPermissionHint,
                    tvDisplayOverOtherApps, tvDisplayOverOtherAppsHint,
                    tvIgnoreBatteryOptimization, tvIgnoreBatteryOptimizationHint);
            return rootLayout;
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Handles the three permissions the same way. A granted one gets the checked icon, after an
     * enable_success event is logged if permissionRequestStep names it; a missing one gets the
     * next icon. Example: with step 1 and camera granted, the camera success event is logged once,
     * then the step drops to -1, so a later resume repaints without logging again.
     */
    public final void updatePermissionUI() {
        if (LoginUtils.isIgnoringBatteryOptimizations(activity)) {
            if (permissionRequestStep == REQUEST_STEP_BATTERY_OPTIMIZATION) {
            Analytics.logEventWithParam("permission_more_dialog_click", "permission_ignore_battery,enable_success");
            }
            binding.ivIgnoreBatteryOptimizationState.setImageResource(R.mipmap.icon_permission_checked);
        } else {
            binding.ivIgnoreBatteryOptimizationState.setImageResource(R.mipmap.icon_important_permission_next);
        }

        if (LoginUtils.hasCameraPermission(activity)) {
            if (permissionRequestStep == REQUEST_STEP_CAMERA) {
                Analytics.logEventWithParam("permission_more_dialog_click","permission_camera,enable_success");
            }
            binding.ivCameraPermissionState.setImageResource(R.mipmap.icon_permission_checked);
        } else {
            binding.ivCameraPermissionState.setImageResource(R.mipmap.icon_important_permission_next);
        }

        if (LoginUtils.canDrawOverlays(activity)) {
            if (permissionRequestStep == REQUEST_STEP_DRAW_OVERLAY) {
                Analytics.logEventWithParam("permission_more_dialog_click","permission_draw_over,enable_success");
            }
            binding.ivDisplayOverOtherAppsState.setImageResource(R.mipmap.icon_permission_checked);
        } else {
            binding.ivDisplayOverOtherAppsState.setImageResource(R.mipmap.icon_important_permission_next);
        }

        // The step is cleared after the checks whether or not its permission was granted, so a
        // still-denied request is forgotten too and a later repaint cannot log it.
        if (permissionRequestStep != REQUEST_STEP_NONE) {
            permissionRequestStep = REQUEST_STEP_NONE;
        }

        // Dismissal comes last, so the icons and the event log are updated before the dialog
        // closes.
        if (LoginUtils.hasAllPermissions(activity)) {
            dismiss();
        }
    }

    public interface PermissionCallback {
    }
}
