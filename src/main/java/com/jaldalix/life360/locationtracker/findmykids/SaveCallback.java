package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.LowBatteryAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

import java.util.List;

/** The saved low-battery members: kept in the local table, then the screen closes. */
public class SaveCallback implements ApiRequest.ApiCallback {
    public final LowBatteryAlertsActivity activity;
    public final List<CircleUserInfoBean> selectedUsers;
    public final String circleId;

    public SaveCallback(LowBatteryAlertsActivity activity, List<CircleUserInfoBean> selectedUsers, String circleId) {
        this.activity = activity;
        this.selectedUsers = selectedUsers;
        this.circleId = circleId;
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        if (((ApiResultBean<?>) result).getCode() != 1) {
            SafetySettingsHelper.saveFailed(activity, false);
            return;
        }
        Analytics.logEvent("low_battery_settings_success");
        SafetySettingsHelper.saveLocal(activity, circleId, "LOW_BATTERY_ALERTS", selectedUsers);
        activity.finish();
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        SafetySettingsHelper.saveFailed(activity, true);
    }
}
