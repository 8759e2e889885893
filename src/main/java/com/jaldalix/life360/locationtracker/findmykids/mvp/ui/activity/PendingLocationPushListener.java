/*
 * Implements the location push dialog's callbacks; cancel does nothing, and confirm ends by
 * throwing a NullPointerException.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.LocationPushDialog;

class PendingLocationPushListener implements LocationPushDialog.OnDialogButtonClickListener {

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm(String message) {
        throw null;
    }
}
