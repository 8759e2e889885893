/*
 * Logs the close event, then dismisses the permission dialog it was built with.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.dialog.MultiplePermissionDialog;

/** The permission list's close icon. */
public class CloseDialogClickListener implements View.OnClickListener {
    public final MultiplePermissionDialog dialog;

    public CloseDialogClickListener(MultiplePermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Logged before the dismiss, so each tap on the icon records one event.
        Analytics.logEvent("permission_more_dialog_click", "close");
        dialog.dismiss();
    }
}
