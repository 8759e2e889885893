package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

import java.util.List;

/** An alert screen's saved members: kept in the local table under the alert's key, then the screen closes. */
public class AlertSettingsSaveCallback implements ApiRequest.ApiCallback {
    public final BaseActivity activity;
    public final List<CircleUserInfoBean> users;
    public final String circleId;
    public final String eventType;
    public final String successEvent;

    public AlertSettingsSaveCallback(BaseActivity activity, List<CircleUserInfoBean> users, String circleId,
                                     String eventType, String successEvent) {
        this.activity = activity;
        this.users = users;
        this.circleId = circleId;
        this.eventType = eventType;
        this.successEvent = successEvent;
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        if (((ApiResultBean<?>) result).getCode() != 1) {
            SafetySettingsHelper.saveFailed(activity, false);
            return;
        }
        Analytics.logEvent(successEvent);
        SafetySettingsHelper.saveLocal(activity, circleId, eventType, users);
        activity.finish();
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        SafetySettingsHelper.saveFailed(activity, true);
    }
}
