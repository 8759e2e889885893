package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

import com.jaldalix.life360.locationtracker.findmykids.activity.SOSActivity;

/**
 * Switches the SOS screen to the circle in the answer; with still no one else in it, opens the
 * invite for that circle.
 */
public class CircleSwitchListener extends CircleLoadListener {
    public final Activity context;

    public CircleSwitchListener(Activity context, SOSActivity activity) {
        super(activity);
        this.context = context;
    }

    @Override
    public void onSuccess(Object result) {
        super.onSuccess(result);
        if (activity.circleUserInfoList == null || activity.circleUserInfoList.isEmpty()) {
            AppUtils.startAddMember(context, activity.circleId, activity.circleName);
        }
    }
}
