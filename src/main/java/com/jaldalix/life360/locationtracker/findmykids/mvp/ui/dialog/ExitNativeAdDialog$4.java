package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.view.View;

import com.obdatra.app.lib.promote.Analytics;

/**
 * Logout-button handler. It dismisses, logs "log_out", then calls onLogout. showLeaveConfirm
 * replaces this handler on the same button.
 */
class ExitNativeAdDialog$4 implements View.OnClickListener {

    public final ExitNativeAdDialog dialog;

    public ExitNativeAdDialog$4(ExitNativeAdDialog exitNativeAdDialog) {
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
