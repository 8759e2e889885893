package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

/** The location-permission dialog of the screens that set no listener: Allow opens the app's settings. */
public class PermissionDialog extends LocationPermissionDialog {
    public PermissionDialog(Activity activity) {
        super(activity);
    }
}
