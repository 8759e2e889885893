package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

import com.jaldalix.life360.locationtracker.findmykids.fragment.HomePageFragment;

/** Shows the current circle's share code for inviting a member from the home map. */
public class InviteCallback extends ShareCodeCallback {
    public final HomePageFragment fragment;

    public InviteCallback(HomePageFragment fragment, Activity activity) {
        super(null, activity, CircleDataManager.getInstance().currentCircle == null ? ""
                : CircleDataManager.getInstance().currentCircle.getCircleName());
        this.fragment = fragment;
    }
}
