/*
 * An AppUpdateDialog under another name: the constructor passes the activity and UpgradeInfo
 * straight to it and adds no behaviour.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

import com.jaldalix.life360.locationtracker.findmykids.dialog.AppUpdateDialog;

public class ForceUpgradeDialog extends AppUpdateDialog {
    public ForceUpgradeDialog(Activity activity, UpgradeInfo info) {
        super(activity, info);
    }
}
