/*
 * A click listener with two set-ups, and the constructor that was used decides which one runs. One
 * set-up holds an ad activity view together with an activity and an n object. The other holds an
 * app update dialog together with its AppUpdateBean. Each constructor fixes taskType, so onClick
 * needs no input beyond the clicked view to choose its branch.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.AppUpdateDialog;

import usoul.lib.AppUpdateBean;
import usoul.lib.BaseAppUpdateDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int taskType;
    public final Object target;
    public final Activity activity;
    /**
     * Holds the n object for type 0 or the AppUpdateBean for type 1; onClick casts it back to
     * match.
     */
    public final Object data;

    public DialogClickListener(com.applovin.impl.adview.activity.b.d target, Activity activity, com.applovin.impl.sdk.n data) {
        this.taskType = 0;
        this.target = target;
        this.activity = activity;
        this.data = data;
    }

    /**
     * The parameter order differs from the other constructor: data comes before activity.
     */
    public DialogClickListener(AppUpdateDialog target, AppUpdateBean data, Activity activity) {
        this.taskType = 1;
        this.target = target;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int taskType = this.taskType;
        Object data = this.data;
        Object target = this.target;
        switch (taskType) {
            case 0:
                // The clicked view is passed as the last argument, after the target, activity and
                // data.
                com.applovin.impl.adview.activity.b.d.v((com.applovin.impl.adview.activity.b.d) target, this.activity, (com.applovin.impl.sdk.n) data, view);
                return;
            default:
                BaseAppUpdateDialog baseAppUpdateDialog = (BaseAppUpdateDialog) target;
                AppUpdateBean appUpdateBean = (AppUpdateBean) data;
                int typeFlag = BaseAppUpdateDialog.typeFlag;
                // These getClass calls force null checks on the dialog and the bean before
                // anything else in this branch.
                baseAppUpdateDialog.getClass();
                appUpdateBean.getClass();
                throw null;
        }
    }
}
