/*
 * Shows a centred, full-width exit dialog that holds a native ad and offers leaving the app or
 * logging out. The constructor fills the embedded ad views through NativeAdHelper and attaches the
 * nested click classes to the close icon, leave and logout buttons. Each of these logs one value
 * under the same analytics event. Leave and logout also report to exitListener, while close only
 * dismisses. Back press and the leave prompt's cancel report onCancel. showLeaveConfirm relabels
 * the views for a leave-or-cancel prompt but does not show the dialog itself.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogExitAdLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.ad.NativeAdHelper;
import com.obdatra.app.lib.promote.Analytics;

public class ExitNativeAdDialog extends BaseDialog<DialogExitAdLayoutBinding> {
    public final Activity activity;
    public PromoteExitListener exitListener;

    public ExitNativeAdDialog(@NonNull Activity context, PromoteExitListener exitListener) {
        super(context, R.style.DeleteMemberDialog);
        Window window = getWindow();
        // Height wraps the content rather than filling the screen. Unlike the other dialogs here,
        // this class does not call the shared window helper.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams windowParam = window.getAttributes();
        windowParam.gravity = Gravity.CENTER;
        window.setAttributes(windowParam);

        activity = context;
        // Hands the ad container and its media, icon, title, description and action views to the
        // helper to fill with ad content.
        NativeAdHelper.populateNativeAdView(activity, binding.unifiedNativeAdViewAd.getRoot(), binding.unifiedNativeAdViewAd.mediaViewAd,
                binding.unifiedNativeAdViewAd.ivIconAd, binding.unifiedNativeAdViewAd.tvTitleAd,
                binding.unifiedNativeAdViewAd.tvDescribeAd, binding.unifiedNativeAdViewAd.btnAd);

        this.exitListener = exitListener;
        binding.ivClose.setVisibility(View.VISIBLE);
        binding.ivClose.setOnClickListener(new CloseIconClick(this));
        binding.btnLeave.setOnClickListener(new LeaveButtonClick(this));
        binding.btnLogout.setOnClickListener(new LogoutButtonClick(this));
        CommonUtils.addTouchScaleListeners(binding.btnLeave, binding.btnLogout);
    }

    /**
     * This and dismiss only delegate to the base class; declaring them final stops subclasses from
     * changing either.
     */
    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void onBackPressed() {
        // The base back handling runs first. The close is then logged and the listener told,
        // matching the cancel button of the leave prompt.
        super.onBackPressed();
        Analytics.logEventValue("register_leave_app_dialog_click", "close_dialog");
        if (exitListener != null) {
            exitListener.onCancel();
        }
    }

    // Turns the dialog into a plain leave-app confirmation with a cancel button.
    public final void showLeaveConfirm() {
        // The logout button is reused as cancel and its logout handler is replaced, so logout can
        // no longer be reached on this instance.
        binding.tvTitle.setText(R.string.do_you_want_to_leave_app);
        binding.ivClose.setVisibility(View.GONE);
        binding.btnLogout.setText(R.string.cancel);
        binding.btnLogout.setOnClickListener(v -> {
            dismiss();
            Analytics.logEventValue("register_leave_app_dialog_click", "close_dialog");
            if (exitListener != null) {
                exitListener.onCancel();
            }
        });
    }

    public interface PromoteExitListener {
        void onLeave();

        void onLogout();

        void onCancel();
    }

    static class CloseIconClick implements View.OnClickListener {

        public final ExitNativeAdDialog dialog;

        public CloseIconClick(ExitNativeAdDialog exitNativeAdDialog) {
            this.dialog = exitNativeAdDialog;
        }

        @Override
        public final void onClick(View view) {
            Analytics.logEventValue("register_leave_app_dialog_click", "close_dialog");
            this.dialog.dismiss();
        }
    }

    static class LeaveButtonClick implements View.OnClickListener {

        public final ExitNativeAdDialog dialog;

        public LeaveButtonClick(ExitNativeAdDialog exitNativeAdDialog) {
            this.dialog = exitNativeAdDialog;
        }

        @Override
        public final void onClick(View view) {
            ExitNativeAdDialog dialog = this.dialog;
            dialog.dismiss();
            Analytics.logEventValue("register_leave_app_dialog_click", "leave_app");
            dialog.exitListener.onLeave();
        }
    }

    static class LogoutButtonClick implements View.OnClickListener {

        public final ExitNativeAdDialog dialog;

        public LogoutButtonClick(ExitNativeAdDialog exitNativeAdDialog) {
            this.dialog = exitNativeAdDialog;
        }

        @Override
        public final void onClick(View view) {
            ExitNativeAdDialog dialog = this.dialog;
            dialog.dismiss();
            Analytics.logEventValue("register_leave_app_dialog_click", "log_out");
            dialog.exitListener.onLogout();
        }
    }
}
