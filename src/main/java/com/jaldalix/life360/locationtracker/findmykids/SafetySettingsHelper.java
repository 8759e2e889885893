package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.ConfigureResultBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.SafetySettingsDatabaseUtils;

import java.util.ArrayList;
import java.util.List;

/** What the alert screens share: reading the loaded settings, the saved-state copy, the local table. */
public final class SafetySettingsHelper {

    private SafetySettingsHelper() {
    }

    /** The value1 the settings give member userId, or -1 when they name it not. */
    public static int valueOf(ConfigureResultBean settings, String userId) {
        if (settings == null || settings.getData() == null || userId == null) {
            return -1;
        }
        int value = -1;
        for (ConfigureResultBean.DataBean item : settings.getData()) {
            if (userId.equals(item.getObjectId())) {
                try {
                    value = Integer.parseInt(item.getValue1());
                } catch (NumberFormatException e) {
                    value = 0;
                }
            }
        }
        return value;
    }

    /** Each member's checked state and over-speed limit as they are now, in the same order. */
    public static List<CircleUserInfoBean> snapshot(List<CircleUserInfoBean> users) {
        List<CircleUserInfoBean> copy = new ArrayList<>();
        for (CircleUserInfoBean user : users) {
            CircleUserInfoBean bean = new CircleUserInfoBean();
            bean.setChecked(user.isChecked());
            bean.setOverSpeed(user.getOverSpeed());
            copy.add(bean);
        }
        return copy;
    }

    /**
     * After a save the server took: the circle's rows of this kind in the safetySettings table become the
     * saved members (value: the over-speed limit, else 1), which the push service reads.
     */
    public static void saveLocal(Context context, String circleId, String key1, List<CircleUserInfoBean> users) {
        String userId = SpUtils.getString(context, "save_user_id", "");
        List<SafetySettingsBean> rows = new ArrayList<>();
        for (CircleUserInfoBean user : users) {
            int value = "OVER_SPEED_ALERTS".equals(key1) ? user.getOverSpeed() : 1;
            rows.add(new SafetySettingsBean(0, userId, user.getUserId(), key1, circleId, value, 0, 0));
        }
        SafetySettingsDatabaseUtils.updateSafetySettings(context.getApplicationContext(), circleId, key1, rows, o -> {
        });
    }

    /** A member list that couldn't be loaded: nothing to save. */
    public static void loadFailed(Context context, View saveButton) {
        saveButton.setVisibility(View.GONE);
        Toast.makeText(context, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
    }

    /** A save that failed; with no answer at all it asks to check the network. */
    public static void saveFailed(Context context, boolean noAnswer) {
        Toast.makeText(context, noAnswer ? R.string.failed_to_save_check_network : R.string.failed_to_save,
                Toast.LENGTH_SHORT).show();
    }
}
