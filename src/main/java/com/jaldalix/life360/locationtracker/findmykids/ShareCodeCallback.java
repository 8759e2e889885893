/*
 * Handles the reply to a circle request that runs behind a loading view. onSuccess checks the
 * reply and opens CircleCodeActivity with the share code and the circle name. A rejected reply and
 * a failed request both end in onFailure, which shows the network-error toast. Either path hides
 * the activity's loading view first.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.CircleCodeActivity;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CreateCircleResultBean;

/** Shows the circle's share code on the code screen, from where it can be copied or shared. */
public class ShareCodeCallback implements ApiRequest.ApiCallback {
    public final Dialog dialog;
    public final Activity activity;
    public final String circleName;

    public ShareCodeCallback(Dialog dialog, Activity activity, String circleName) {
        this.dialog = dialog;
        this.activity = activity;
        this.circleName = circleName;
    }

    @Override
    public void onSuccess(Object result) {
        hideLoading();
        CreateCircleResultBean bean = (CreateCircleResultBean) result;
        // A code other than 1, or a reply without data, counts as a failure. The server message is
        // passed on, but onFailure shows the same fixed toast whatever it says.
        if (bean.getCode() != 1 || bean.getData() == null) {
            onFailure(bean.getMessage());
            return;
        }
        Intent intent = new Intent(activity, CircleCodeActivity.class);
        intent.putExtra("circleCode", bean.getData().getShareCode());
        intent.putExtra("circleName", circleName);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(String error) {
        hideLoading();
        Toast.makeText(activity, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a BaseActivity has a loading view to hide; for any other activity this does nothing.
     */
    private void hideLoading() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?, ?>) activity).hideLoading();
        }
    }
}
