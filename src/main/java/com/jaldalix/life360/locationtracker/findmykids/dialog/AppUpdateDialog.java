package com.jaldalix.life360.locationtracker.findmykids.dialog;

import android.app.Activity;

import usoul.lib.AppUpdateBean;
import usoul.lib.BaseAppUpdateDialog;

// The update offer of remote config's "force_upgrade"; shows itself when the installed app is older.
public class AppUpdateDialog extends BaseAppUpdateDialog {
    public AppUpdateDialog(Activity activity, AppUpdateBean bean) {
        super(activity, bean);
    }
}
