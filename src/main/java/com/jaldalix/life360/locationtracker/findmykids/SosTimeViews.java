package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The SOS cards on screen, by member id; each card's tag is its SOS time ("yyyy-MM-dd HH:mm:ss"). The home screen
 * rewrites their "n minutes ago" every minute with context's strings.
 */
public class SosTimeViews {
    public static Context context;
    public static final Map<String, ConstraintLayout> views = new HashMap<>();
}
