/*
 * Click handler for the battery row of the multi-permission dialog. Nothing happens when
 * optimisation is already ignored; otherwise it logs the click, records step 0 on the dialog and
 * opens the system request.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.dialog.MultiplePermissionDialog;

/** The permission list's battery row: the system's request to ignore battery optimisation. */
public class BatteryPermissionClickListener implements View.OnClickListener {
    public final MultiplePermissionDialog dialog;

    public BatteryPermissionClickListener(MultiplePermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Returning early also skips the analytics event, so only real requests are counted.
        if (LoginUtils.isIgnoringBatteryOptimizations(dialog.activity)) {
            return;
        }
        Analytics.logEvent("permission_more_dialog_click", "permission_ignore_battery");
        // The step is set before the system screen opens, so the dialog knows which row started
        // the request when it regains focus.
        dialog.permissionRequestStep = 0;
        LoginUtils.requestIgnoreBatteryOptimizations(dialog.activity);
    }
}
