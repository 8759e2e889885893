package com.jaldalix.life360.locationtracker.findmykids;

import android.content.DialogInterface;
import android.content.Intent;

import com.jaldalix.life360.locationtracker.findmykids.activity.CircleInfoActivity;

/**
 * Closing the join notice ends the join flow: the home screen opens (unless the flow started
 * there) and the screens before it close on result 29009.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final CircleInfoActivity activity;

    public DialogDismissListener(CircleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!activity.isHomeJump) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.setResult(29009);
        activity.finish();
    }
}
