/*
 * From the permission dialog, opens the overlay permission flow, but only while the app still
 * cannot draw over other apps.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.dialog.MultiplePermissionDialog;

/** The permission list's "display over other apps" row: the system's overlay setting. */
public class OverlayPermissionClickListener implements View.OnClickListener {
    public final MultiplePermissionDialog dialog;

    public OverlayPermissionClickListener(MultiplePermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // If the permission is already granted, the click returns without logging or changing the
        // step.
        if (LoginUtils.canDrawOverlays(dialog.activity)) {
            return;
        }
        Analytics.logEvent("permission_more_dialog_click", "permission_draw_over");
        // Step 2 is stored on the dialog before the app leaves for the system settings screen.
        dialog.permissionRequestStep = 2;
        LoginUtils.requestOverlayPermission(dialog.activity);
    }
}
