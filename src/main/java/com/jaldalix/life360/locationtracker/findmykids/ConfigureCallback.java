/*
 * Turns the server's configure answer into local alert-setting rows. It drops answers that failed
 * or carry no data, then drops items that lack a circle, kind or object id. It groups the rest by
 * circle and kind, keeping the order in which each pair first appears. Each group goes to
 * SafetySettingsDatabaseUtils.updateSafetySettings as one batch.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.bean.ConfigureResultBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.SafetySettingsDatabaseUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's alert settings from the server (getConfigure) into the local safetySettings table, which the push
 * service reads to decide which low-battery and over-speed alerts to show: per circle and kind, the rows replace the
 * stored ones.
 */
public class ConfigureCallback implements ApiRequest.ApiCallback {
    public final Context context;

    public ConfigureCallback(Context context) {
        // Holds the application context rather than the caller's, so a reply that arrives late
        // does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onSuccess(Object result) {
        ConfigureResultBean bean = (ConfigureResultBean) result;
        // Any code other than 1, or a null list, leaves the table untouched.
        if (bean.getCode() != 1 || bean.getData() == null) {
            return;
        }
        // Rows are stamped with the saved user id, or "" if none is saved.
        String userId = SpUtils.getString(context, "save_user_id", "");
        Map<String, List<SafetySettingsBean>> groups = new LinkedHashMap<>();
        for (ConfigureResultBean.DataBean item : bean.getData()) {
            if (item.getCircleId() == null || item.getKey1() == null || item.getObjectId() == null) {
                continue;
            }
            int value;
            try {
                // Integer.parseInt throws NumberFormatException for null as well as for
                // non-numeric text, so "20" gives 20 while "abc" or null gives 0.
                value = Integer.parseInt(item.getValue1());
            } catch (NumberFormatException e) {
                value = 0;
            }
            // The key joins circle id and kind, so rows for circle c1 with kinds battery and speed
            // land in two separate groups.
            groups.computeIfAbsent(item.getCircleId() + "\n" + item.getKey1(), k -> new ArrayList<>())
                    .add(new SafetySettingsBean(0, userId, item.getObjectId(), item.getKey1(), item.getCircleId(), value, item.getUnit(), 0));
        }
        for (List<SafetySettingsBean> rows : groups.values()) {
            // A group is only created when a row is added to it, so get(0) always exists, and
            // every row in a group shares its circle and kind.
            SafetySettingsBean first = rows.get(0);
            SafetySettingsDatabaseUtils.updateSafetySettings(context, first.getCircleId(), first.getEventType(), rows, o -> {
            });
        }
    }
}
