package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.dialog.MultiplePermissionDialog;

/** The home screen as the permission list's callback (the list asks nothing of it so far). */
public class MultiplePermissionDialogListener implements MultiplePermissionDialog.PermissionCallback {
    public final MainActivity activity;

    public MultiplePermissionDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
