package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.fragment.SafetyFragment;

/** The safety tab as the session's page listener (the session tells it nothing so far). */
public class SafetyPageListener implements CircleDataManager.PageListener {
    public final SafetyFragment fragment;

    public SafetyPageListener(SafetyFragment fragment) {
        this.fragment = fragment;
    }
}
