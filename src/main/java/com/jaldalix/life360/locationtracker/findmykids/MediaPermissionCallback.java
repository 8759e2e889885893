package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.EditAvatarOrNameActivity;

/** Profile screen's album permission: opens the album, or asks for the settings when refused for good. */
public class MediaPermissionCallback implements PermissionHelper.Callback {
    public final EditAvatarOrNameActivity activity;

    public MediaPermissionCallback(EditAvatarOrNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.imagePicker.openAlbum();
    }

    @Override
    public void onDenied(String[] permissions) {
    }

    @Override
    public void onDeniedForever(String[] permissions) {
        EditAvatarOrNameActivity.showPhotoPermissionDialog(activity);
    }
}
