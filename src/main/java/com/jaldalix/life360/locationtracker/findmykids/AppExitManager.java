package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

/** Leaves the app: closes every screen of the task. */
public class AppExitManager {
    private static final AppExitManager INSTANCE = new AppExitManager();

    public static AppExitManager getInstance() {
        return INSTANCE;
    }

    public void exitApp(Activity activity) {
        activity.finishAffinity();
    }
}
