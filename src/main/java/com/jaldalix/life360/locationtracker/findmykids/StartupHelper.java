package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

/** The splash window: drawn under a transparent status bar. */
public class StartupHelper {

    public void setup(Activity activity) {
        StatusBarUtils.setTransparent(activity);
    }
}
