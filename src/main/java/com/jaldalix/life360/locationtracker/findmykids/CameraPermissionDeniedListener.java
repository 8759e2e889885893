package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.PersonalInfoSettingActivity;

/** The same as {@link CameraPermissionGrantedListener} (storage permissions before API 33). */
public class CameraPermissionDeniedListener extends CameraPermissionGrantedListener {
    public CameraPermissionDeniedListener(PersonalInfoSettingActivity activity) {
        super(activity);
    }
}
