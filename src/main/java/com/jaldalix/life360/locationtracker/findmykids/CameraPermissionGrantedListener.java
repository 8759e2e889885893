package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.PersonalInfoSettingActivity;

/** Registration screen's camera permission: opens the camera, or asks for the settings when refused for good. */
public class CameraPermissionGrantedListener implements PermissionHelper.PermissionCallback {
    public final PersonalInfoSettingActivity activity;

    public CameraPermissionGrantedListener(PersonalInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllGranted() {
        activity.imagePicker.openCamera();
    }

    @Override
    public void onPermissionsDenied(String[] permissions) {
    }

    @Override
    public void onPermissionsRefused(String[] permissions) {
        PersonalInfoSettingActivity.showCameraPermissionDialog(activity);
    }
}
