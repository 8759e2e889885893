package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.EditAvatarOrNameActivity;

/** The same as {@link MediaCameraPermissionCallback} (storage permissions before API 33). */
public class CameraStoragePermissionCallback extends MediaCameraPermissionCallback {
    public CameraStoragePermissionCallback(EditAvatarOrNameActivity activity) {
        super(activity);
    }
}
