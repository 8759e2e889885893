package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.EditAvatarOrNameActivity;

/** The same as {@link MediaPermissionCallback} (storage permissions before API 33). */
public class StoragePermissionCallback extends MediaPermissionCallback {
    public StoragePermissionCallback(EditAvatarOrNameActivity activity) {
        super(activity);
    }
}
