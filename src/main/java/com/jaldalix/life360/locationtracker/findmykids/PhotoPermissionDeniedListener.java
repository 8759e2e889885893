package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.PersonalInfoSettingActivity;

/** The same as {@link PhotoPermissionGrantedListener} (storage permissions before API 33). */
public class PhotoPermissionDeniedListener extends PhotoPermissionGrantedListener {
    public PhotoPermissionDeniedListener(PersonalInfoSettingActivity activity) {
        super(activity);
    }
}
