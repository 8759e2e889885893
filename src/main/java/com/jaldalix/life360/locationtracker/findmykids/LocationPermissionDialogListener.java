package com.jaldalix.life360.locationtracker.findmykids;

/**
 * The home screen's answer to its location-permission dialog: after a plain refusal the system prompt comes again,
 * after "don't ask again" the app's settings open.
 */
public class LocationPermissionDialogListener implements LocationPermissionDialog.Listener {
    public final MainActivity activity;

    public LocationPermissionDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllow() {
        EventTracker.logEvent("permission_location_dialog_click", "enable");
        activity.locationDialogShown = true;
        if (activity.permissionDialogPending) {
            activity.permissionDialogPending = false;
            activity.requestLocationPermission();
        } else {
            LoginUtils.openSettings(activity);
        }
    }

    @Override
    public void onClose() {
        EventTracker.logEvent("permission_location_dialog_click", "close");
    }
}
