package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.FamilyOfflineAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

import java.util.List;

/** The saved offline-alert members: kept in the local table, then the screen closes. */
public class SaveAlertSettingsCallback extends AlertSettingsSaveCallback {
    public SaveAlertSettingsCallback(FamilyOfflineAlertsActivity activity, List<CircleUserInfoBean> subscribers, String circleId) {
        super(activity, subscribers, circleId, "FAMILY_OFFLINE_ALERTS", "offline_alert_settings_success");
    }
}
