package com.jaldalix.life360.locationtracker.findmykids;

import android.view.MotionEvent;
import android.view.View;

/** The home screen's route panel keeps its touches, so they do not reach the map beneath it. */
public class RouteTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public RouteTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
