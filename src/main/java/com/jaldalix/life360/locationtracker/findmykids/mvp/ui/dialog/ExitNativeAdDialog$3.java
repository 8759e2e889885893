package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.view.View;

import com.obdatra.app.lib.promote.Analytics;

/**
 * Leave-button handler. It dismisses, logs "leave_app", then calls onLeave on whatever
 * exitListener is set at click time.
 */
class ExitNativeAdDialog$3 implements View.OnClickListener {

    public final ExitNativeAdDialog dialog;

    public ExitNativeAdDialog$3(ExitNativeAdDialog exitNativeAdDialog) {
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
