package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;

/** The same as {@link RouteAnimatorListener2} (plan route from the history screen). */
public class RouteAnimatorListener extends RouteAnimatorListener2 {
    public RouteAnimatorListener(BaseActivity activity, Activity context, double latitude, double longitude) {
        super(activity, context, latitude, longitude);
    }
}
