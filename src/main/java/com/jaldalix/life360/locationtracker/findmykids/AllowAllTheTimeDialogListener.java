package com.jaldalix.life360.locationtracker.findmykids;

/**
 * The home screen's answer to the "allow all the time" dialog: Allow opens the app's settings and the home screen
 * checks on its return (onResume); close only closes it (the other permissions were already asked for).
 */
public class AllowAllTheTimeDialogListener implements AllowAllTheTimeDialog.Listener {
    public final MainActivity activity;

    public AllowAllTheTimeDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllow() {
        EventTracker.logEvent("allow_all_the_time_dialog_click", "allow");
        activity.allTimeDialogPending = true;
        LoginUtils.openSettings(activity);
    }

    @Override
    public void onClose() {
        EventTracker.logEvent("allow_all_the_time_dialog_click", "close");
    }
}
