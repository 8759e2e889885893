/*
 * Handles the server's reply to the user's location-sharing toggle in a circle. On code 1 it
 * updates the selected member and writes a LOCATION_SHARING row to the local safety settings. On
 * any other code, or on a network error, it flips the switch back and reports the failure.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.LocationSharingActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.SafetySettingsDatabaseUtils;

import java.util.Collections;

/** The user's sharing switched (state 1 on, 0 off); when the server didn't take it the switch goes back. */
public class MemberUpdateCallback implements ApiRequest.ApiCallback {
    public final LocationSharingActivity activity;
    public final String circleId;
    public final int state;

    public MemberUpdateCallback(LocationSharingActivity activity, String circleId, int state) {
        this.activity = activity;
        this.circleId = circleId;
        this.state = state;
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        if (((ApiResultBean<?>) result).getCode() != 1) {
            revert(false);
            return;
        }
        // Example: state 1 gives checked true and closeLocationSharing false; state 0 gives the
        // reverse.
        activity.selectedUser.setChecked(state == 1);
        activity.selectedUser.setCloseLocationSharing(state == 0);
        // The service answers location requests from this row (as MainActivity stores it from the server).
        String userId = SpUtils.getString(activity, "save_user_id", "");
        // The user id falls back to an empty string when none is saved.
        SafetySettingsBean row = new SafetySettingsBean(0, userId, activity.selectedUser.getUserId(), "LOCATION_SHARING", circleId, state, 0, 0);
        SafetySettingsDatabaseUtils.updateSafetySettings(activity, circleId, "LOCATION_SHARING", Collections.singletonList(row), o -> {
        });
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        revert(true);
    }

    private void revert(boolean noAnswer) {
        // The switch returns to its value from before the toggle, so state 1 sets it unchecked.
        // noAnswer is true only from onError, and false when the server answered with another
        // code.
        activity.binding.cbSwitch.setChecked(state != 1);
        SafetySettingsHelper.saveFailed(activity, noAnswer);
    }
}
