package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.LowBatteryAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

import java.util.List;

/** The saved low-battery members: kept in the local table, then the screen closes. */
public class SaveCallback extends AlertSettingsSaveCallback {
    public SaveCallback(LowBatteryAlertsActivity activity, List<CircleUserInfoBean> selectedUsers, String circleId) {
        super(activity, selectedUsers, circleId, "LOW_BATTERY_ALERTS", "low_battery_settings_success");
    }
}
