package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.OverSpeedAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

import java.util.List;

/** The saved over-speed members and limits: kept in the local table, then the screen closes. */
public class SaveSettingsCallback extends AlertSettingsSaveCallback {
    public SaveSettingsCallback(OverSpeedAlertsActivity activity, List<CircleUserInfoBean> checkedUsers, String circleId) {
        super(activity, checkedUsers, circleId, "OVER_SPEED_ALERTS", "over_speed_settings_success");
    }
}
