package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.PersonalInfoSettingActivity;

/** Registration screen's album permission: opens the album, or asks for the settings when refused for good. */
public class PhotoPermissionGrantedListener implements PermissionHelper.PermissionCallback {
    public final PersonalInfoSettingActivity activity;

    public PhotoPermissionGrantedListener(PersonalInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllGranted() {
        activity.imagePicker.openAlbum();
    }

    @Override
    public void onPermissionsDenied(String[] permissions) {
    }

    @Override
    public void onPermissionsRefused(String[] permissions) {
        PersonalInfoSettingActivity.showPhotoPermissionDialog(activity);
    }
}
