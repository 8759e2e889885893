package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.activity.LowBatteryAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.ConfigureResultBean;

/**
 * The user's low-battery settings: a member is checked when a setting with value 1 names it. The
 * list shows, and its state is kept to tell unsaved changes; with no other member the empty view shows.
 */
public class CircleLoadCallback implements ApiRequest.ApiCallback {
    public final LowBatteryAlertsActivity activity;

    public CircleLoadCallback(LowBatteryAlertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ConfigureResultBean bean = (ConfigureResultBean) result;
        if (bean.getCode() != 1) {
            onError(bean.getMessage());
            return;
        }
        activity.hideLoading();
        for (CircleUserInfoBean user : activity.circleUsers) {
            user.setChecked(SafetySettingsHelper.valueOf(bean, user.getUserId()) == 1);
        }
        activity.adapter.setItems(activity.circleUsers);
        activity.savedCircleUsers = SafetySettingsHelper.snapshot(activity.circleUsers);
        if (activity.circleUsers.isEmpty()) {
            activity.binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
            activity.binding.btnSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        SafetySettingsHelper.loadFailed(activity, activity.binding.btnSave);
    }
}
