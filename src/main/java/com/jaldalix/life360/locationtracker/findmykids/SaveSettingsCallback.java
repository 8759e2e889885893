package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.OverSpeedAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

import java.util.List;

/** The saved over-speed members and limits: kept in the local table, then the screen closes. */
public class SaveSettingsCallback implements ApiRequest.ApiCallback {
    public final OverSpeedAlertsActivity activity;
    public final List<CircleUserInfoBean> checkedUsers;
    public final String circleId;

    public SaveSettingsCallback(OverSpeedAlertsActivity activity, List<CircleUserInfoBean> checkedUsers, String circleId) {
        this.activity = activity;
        this.checkedUsers = checkedUsers;
        this.circleId = circleId;
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        if (((ApiResultBean<?>) result).getCode() != 1) {
            SafetySettingsHelper.saveFailed(activity, false);
            return;
        }
        Analytics.logEvent("over_speed_settings_success");
        SafetySettingsHelper.saveLocal(activity, circleId, "OVER_SPEED_ALERTS", checkedUsers);
        activity.finish();
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        SafetySettingsHelper.saveFailed(activity, true);
    }
}
