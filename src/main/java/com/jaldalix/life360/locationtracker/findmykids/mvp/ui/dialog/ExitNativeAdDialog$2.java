package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.view.View;

import com.obdatra.app.lib.promote.Analytics;

/**
 * Close-icon handler. It logs "close_dialog" and dismisses, but never notifies exitListener,
 * unlike the back press.
 */
class ExitNativeAdDialog$2 implements View.OnClickListener {

    public final ExitNativeAdDialog dialog;

    public ExitNativeAdDialog$2(ExitNativeAdDialog exitNativeAdDialog) {
        this.dialog = exitNativeAdDialog;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEventValue("register_leave_app_dialog_click", "close_dialog");
        this.dialog.dismiss();
    }
}
