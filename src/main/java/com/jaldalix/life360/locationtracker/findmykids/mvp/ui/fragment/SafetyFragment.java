/*
 * Drives the Safety tab: a no-network banner, a panel of important permission rows, four
 * safety-alert entries and a button that opens place alerts. initView registers the fragment with
 * the NetworkStateManager singleton and sets the first banner state, and onDestroy removes it from
 * that singleton's list again. onResume re-checks six permission or setting states each time the
 * tab comes back, hiding rows that pass and the whole panel once all pass. onViewClicked routes
 * row taps to presenter requests, system settings pages or place activities. Most views are
 * reached through the presenter's view cast back to SafetyFragment.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SafetyClickListener;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.FenceConfigureBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseFragment;
import com.jaldalix.life360.locationtracker.findmykids.databinding.FragmentSafetyBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.SafetyContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.SafetyPresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.FenceSettingActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.InterAdHelper;
import com.jaldalix.life360.locationtracker.findmykids.utils.network.NetworkStateManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.permission.PermissionHelper;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class SafetyFragment extends BaseFragment<SafetyPresenter, FragmentSafetyBinding> implements SafetyContract.View, NetworkStateManager.OnNetworkStateListener {

    public static final int defaultValue = 0;

    /**
     * Runs once at view setup, before the user can tap anything, so listeners and the first banner
     * state are ready when the tab appears.
     */
    @Override
    public final void initView() {

        // The title is padded down by the status bar height so it sits below the bar; the null
        // check skips this when the binding has no title view.
        if (binding.clTitle != null)
            binding.clTitle.setPadding(0, DeviceAndStatusBarHelper.getStatusBarHeight(getActivity()), 0, 0);
        // The singleton now holds this fragment, and onDestroy must remove it, or the list would
        // keep a destroyed fragment reachable.
        NetworkStateManager.getInstance().addListener(this);

        CommonUtils.addTouchScaleListeners(binding.clGo);
        // The cast throws ClassCastException if the presenter's view is anything but a
        // SafetyFragment.
        SafetyFragment fragment = (SafetyFragment) presenter.view;
        // This sets the banner from connectivity at setup time; after that, showNoNetwork and
        // hideNoNetwork change it.
        if (CommonUtils.isNetworkAvailable(fragment.getActivity())) {
            fragment.binding.clNoNetwork.setVisibility(View.GONE);
        } else {
            fragment.binding.clNoNetwork.setVisibility(View.VISIBLE);
        }
        // the index selects which safety entry the listener handles
        binding.clSafetyPageLocationSharing.setOnClickListener(new SafetyClickListener(this, 0));
        binding.clSafetyLowBatteryAlerts.setOnClickListener(new SafetyClickListener(this, 1));
        binding.clSafetyOverSpeedAlerts.setOnClickListener(new SafetyClickListener(this, 2));
        binding.clSafetyFamilyOfflineAlerts.setOnClickListener(new SafetyClickListener(this, 3));
    }

    /**
     * Location and camera taps go to the presenter; the other permission rows log an analytics
     * event and open a system page only while their check still fails, so tapping an
     * already-granted row just logs.
     */
    @OnClick({R.id.cl_go, R.id.cl_location, R.id.cl_gps_service, R.id.cl_ignore_battery_optimization, R.id.cl_camera_permission, R.id.cl_display_over_other_apps, R.id.cl_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_camera_permission:
                presenter.requestCameraPermission();
                break;
            case R.id.cl_display_over_other_apps: {
                SafetyFragment fragment = (SafetyFragment) presenter.view;
                Analytics.logEvent("safety_tab_click", "permission_draw_over");
                if (!PermissionHelper.canDrawOverlays(fragment.getActivity())) {
                    PermissionHelper.requestDrawOverlays(fragment.getActivity());
                }
                break;
            }
            case R.id.cl_gps_service: {
                SafetyFragment fragment = (SafetyFragment) presenter.view;
                Analytics.logEvent("safety_tab_click", "permission_gps");
                FragmentActivity activity = fragment.getActivity();
                // GPS settings open unless there is an activity and GPS is already on; a null
                // activity counts as GPS off.
                if (!(activity != null && CommonUtils.isGpsEnabled(activity))) {
                    PermissionHelper.openGpsSettings(fragment.getActivity());
                }
                break;
            }
            case R.id.cl_ignore_battery_optimization: {
                SafetyFragment fragment = (SafetyFragment) presenter.view;
                Analytics.logEvent("safety_tab_click", "permission_ignore_battery");
                if (!PermissionHelper.isIgnoringBatteryOptimizations(fragment.getActivity())) {
                    PermissionHelper.requestIgnoreBatteryOptimizations(fragment.getActivity());
                }
                break;
            }
            case R.id.cl_location:
                presenter.requestLocationPermission();
                break;
            case R.id.cl_notification: {
                SafetyFragment fragment = (SafetyFragment) presenter.view;
                Analytics.logEvent("safety_tab_click", "permission_notification");
                if (!PermissionHelper.areNotificationsEnabled(fragment.getActivity())) {
                    PermissionHelper.openNotificationSettings(fragment.getActivity());
                }
                break;
            }
            case R.id.cl_go: {
                SafetyFragment fragment = (SafetyFragment) presenter.view;
                // When interceptClick returns true, the tap is dropped entirely, including both
                // analytics events below.
                if (!CommonUtils.interceptClick(fragment.getActivity())) {
                    Analytics.logEvent("safety_tab_click", "place_alert");
                    Analytics.logEvent("place_alert_entrance_click", "tab_safety");
                    CircleInfoBean circle = DataCenterManager.getInstance().circleInfo;
                    // With no circle info loaded yet, the tap does nothing after logging.
                    if (circle != null) {
                        List<FenceConfigureBean> fenceConfigureList = circle.getFenceConfigureList();
                        // existing fences open the list, otherwise the fence setup page
                        Intent intent = fenceConfigureList != null && fenceConfigureList.size() > 0
                                ? new Intent(fragment.getActivity(), PlacesActivity.class)
                                : new Intent(fragment.getActivity(), FenceSettingActivity.class);
                        InterAdHelper.startActivityWithAd(fragment.getActivity(), intent);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The listener is removed after super.onDestroy, and the null check skips removal when the
     * manager has no list.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayList<?> listeners = NetworkStateManager.getInstance().listeners;
        if (listeners != null) {
            listeners.remove(this);
        }
    }

    /**
     * Re-runs every check on each resume, so returning from a settings page updates the panel.
     * Each check either hides its row or shows it with the next-arrow icon and clears allGranted.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SafetyFragment fragment = (SafetyFragment) presenter.view;
        // stays true only while every important permission is granted
        boolean allGranted = true;
        if (PermissionHelper.hasLocationPermission(fragment.getActivity())) {
            fragment.binding.clImportantPermission.clLocation.setVisibility(View.GONE);
        } else {
            fragment.binding.clImportantPermission.clLocation.setVisibility(View.VISIBLE);
            fragment.binding.clImportantPermission.ivLocationPermissionState
                    .setImageResource(R.mipmap.icon_important_permission_next);
            allGranted = false;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && CommonUtils.isGpsEnabled(activity)) {
            fragment.binding.clImportantPermission.clGpsService.setVisibility(View.GONE);
        } else {
            fragment.binding.clImportantPermission.clGpsService.setVisibility(View.VISIBLE);
            fragment.binding.clImportantPermission.ivGpsPermissionState
                    .setImageResource(R.mipmap.icon_important_permission_next);
            allGranted = false;
        }
        if (PermissionHelper.isIgnoringBatteryOptimizations(fragment.getActivity())) {
            fragment.binding.clImportantPermission.clIgnoreBatteryOptimization.setVisibility(View.GONE);
        } else {
            fragment.binding.clImportantPermission.clIgnoreBatteryOptimization.setVisibility(View.VISIBLE);
            fragment.binding.clImportantPermission.ivIgnoreBatteryOptimizationState
                    .setImageResource(R.mipmap.icon_important_permission_next);
            allGranted = false;
        }
        // Camera is checked straight against the runtime permission, and only PERMISSION_GRANTED
        // counts as passing.
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.CAMERA")
                == PackageManager.PERMISSION_GRANTED) {
            fragment.binding.clImportantPermission.clCameraPermission.setVisibility(View.GONE);
        } else {
            fragment.binding.clImportantPermission.clCameraPermission.setVisibility(View.VISIBLE);
            fragment.binding.clImportantPermission.ivCameraPermissionState
                    .setImageResource(R.mipmap.icon_important_permission_next);
            allGranted = false;
        }
        if (PermissionHelper.canDrawOverlays(fragment.getActivity())) {
            fragment.binding.clImportantPermission.clDisplayOverOtherApps.setVisibility(View.GONE);
        } else {
            fragment.binding.clImportantPermission.clDisplayOverOtherApps.setVisibility(View.VISIBLE);
            fragment.binding.clImportantPermission.ivDisplayOverOtherAppsState
                    .setImageResource(R.mipmap.icon_important_permission_next);
            allGranted = false;
        }
        if (PermissionHelper.areNotificationsEnabled(fragment.getActivity())) {
            fragment.binding.clImportantPermission.clNotification.setVisibility(View.GONE);
        } else {
            fragment.binding.clImportantPermission.clNotification.setVisibility(View.VISIBLE);
            fragment.binding.clImportantPermission.ivNotificationPermissionState
                    .setImageResource(R.mipmap.icon_important_permission_next);
            allGranted = false;
        }
        // Example: if only the camera permission is missing, just the camera row is visible and
        // both the panel and its heading stay shown; when all six pass, both are hidden together.
        if (allGranted) {
            fragment.binding.clImportantPermission.getRoot().setVisibility(View.GONE);
            fragment.binding.tvImportantPermission.setVisibility(View.GONE);
        } else {
            fragment.binding.clImportantPermission.getRoot().setVisibility(View.VISIBLE);
            fragment.binding.tvImportantPermission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the same banner whose first state initView sets from current connectivity.
     */
    @Override
    public final void showNoNetwork() {
        binding.clNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideNoNetwork() {
        binding.clNoNetwork.setVisibility(View.GONE);
    }

}
