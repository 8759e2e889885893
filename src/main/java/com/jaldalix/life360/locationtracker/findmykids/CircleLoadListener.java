/*
 * Writes the circle's id, name and a member list into the SOS activity's own intent extras, then
 * reruns its init.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.SOSActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoResultBean;

import java.util.ArrayList;

/** Shows the SOS screen again for the circle in the answer, with its current members. */
public class CircleLoadListener implements ApiRequest.ApiCallback {
    public final SOSActivity activity;

    public CircleLoadListener(SOSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CircleInfoResultBean bean = (CircleInfoResultBean) result;
        // An answer that is refused or empty, or that arrives while the screen is finishing, is
        // ignored.
        if (bean.getCode() != 1 || bean.getData() == null || bean.getData().isEmpty() || activity.isFinishing()) {
            return;
        }
        CircleInfoBean circle = bean.getData().get(0);
        activity.getIntent().putExtra("circleId", circle.getCircleId());
        activity.getIntent().putExtra("circleName", circle.getCircleName());
        activity.getIntent().putExtra("circleUserInfoList",
                circle.getUserList() == null ? new ArrayList<>() : new ArrayList<>(circle.getUserList()));
        // Runs only after all three extras are written; CircleSwitchListener reads the activity's
        // member list once this returns.
        activity.init();
    }
}
