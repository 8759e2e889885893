package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.EditAvatarOrNameActivity;

/** Profile screen's camera permission: opens the camera, or asks for the settings when refused for good. */
public class MediaCameraPermissionCallback implements PermissionHelper.Callback {
    public final EditAvatarOrNameActivity activity;

    public MediaCameraPermissionCallback(EditAvatarOrNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.imagePicker.openCamera();
    }

    @Override
    public void onDenied(String[] permissions) {
    }

    @Override
    public void onDeniedForever(String[] permissions) {
        EditAvatarOrNameActivity.showCameraPermissionDialog(activity);
    }
}
