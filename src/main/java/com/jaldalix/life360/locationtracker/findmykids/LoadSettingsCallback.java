package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.activity.OverSpeedAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.ConfigureResultBean;

/** The user's over-speed settings; the list shows once the members are in too. */
public class LoadSettingsCallback implements ApiRequest.ApiCallback {
    public final OverSpeedAlertsActivity activity;

    public LoadSettingsCallback(OverSpeedAlertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ConfigureResultBean bean = (ConfigureResultBean) result;
        if (bean.getCode() != 1) {
            onError(bean.getMessage());
            return;
        }
        activity.settings = bean;
        show(activity);
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        SafetySettingsHelper.loadFailed(activity, activity.binding.btnSave);
    }

    /**
     * With members and settings both loaded: a member with a limit of 1 or more is checked with that
     * limit. The state is kept to tell unsaved changes; with no other member the empty view shows.
     */
    public static void show(OverSpeedAlertsActivity activity) {
        if (activity.originalUsers == null || activity.settings == null) {
            return;
        }
        activity.hideLoading();
        for (CircleUserInfoBean user : activity.originalUsers) {
            int speed = SafetySettingsHelper.valueOf(activity.settings, user.getUserId());
            user.setChecked(speed >= 1);
            if (speed >= 1) {
                user.setOverSpeed(speed);
            }
        }
        activity.adapter.setItems(activity.originalUsers);
        activity.savedUsers = SafetySettingsHelper.snapshot(activity.originalUsers);
        if (activity.originalUsers.isEmpty()) {
            activity.binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
            activity.binding.btnSave.setVisibility(View.GONE);
        }
    }
}
