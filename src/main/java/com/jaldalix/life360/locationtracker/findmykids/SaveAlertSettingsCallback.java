package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.FamilyOfflineAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

import java.util.List;

/** The saved offline-alert members: kept in the local table, then the screen closes. */
public class SaveAlertSettingsCallback implements ApiRequest.ApiCallback {
    public final FamilyOfflineAlertsActivity activity;
    public final List<CircleUserInfoBean> subscribers;
    public final String circleId;

    public SaveAlertSettingsCallback(FamilyOfflineAlertsActivity activity, List<CircleUserInfoBean> subscribers, String circleId) {
        this.activity = activity;
        this.subscribers = subscribers;
        this.circleId = circleId;
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        if (((ApiResultBean<?>) result).getCode() != 1) {
            SafetySettingsHelper.saveFailed(activity, false);
            return;
        }
        Analytics.logEvent("offline_alert_settings_success");
        SafetySettingsHelper.saveLocal(activity, circleId, "FAMILY_OFFLINE_ALERTS", subscribers);
        activity.finish();
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        SafetySettingsHelper.saveFailed(activity, true);
    }
}
