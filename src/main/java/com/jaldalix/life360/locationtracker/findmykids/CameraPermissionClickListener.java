/*
 * Click handler for the camera row of the multi-permission dialog. Nothing happens when the camera
 * is already granted; otherwise it logs the click, records step 1 and asks for the CAMERA
 * permission.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.Manifest;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.dialog.MultiplePermissionDialog;

/** The permission list's camera row: the system prompt; the row updates when the dialog resumes. */
public class CameraPermissionClickListener implements View.OnClickListener {
    public final MultiplePermissionDialog dialog;

    public CameraPermissionClickListener(MultiplePermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Returning early also skips the analytics event.
        if (LoginUtils.hasCameraPermission(dialog.activity)) {
            return;
        }
        Analytics.logEvent("permission_more_dialog_click", "permission_camera");
        // Step 1 marks the camera row as the one in progress, matching the request code passed
        // below.
        dialog.permissionRequestStep = 1;
        dialog.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
    }
}
