package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the address of a location about to be shared as a check-in, for the user to edit and
 * confirm.
 */
public class AddressDialog {
    public final Activity activity;
    public String address;
    public AddressInputCallback callback;

    public interface AddressInputCallback {
        void onConfirm(String address);

        default void onCancel() {
        }
    }

    public AddressDialog(Activity activity) {
        this.activity = activity;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void show() {
        EditText input = new EditText(activity);
        input.setText(address);
        new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        callback.onConfirm(input.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .show();
    }
}
