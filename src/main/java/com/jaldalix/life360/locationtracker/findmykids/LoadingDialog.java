package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;

/**
 * The progress dialog screens show while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        setContentView(R.layout.dialog_loading_layout);
        setCanceledOnTouchOutside(false);
    }
}
