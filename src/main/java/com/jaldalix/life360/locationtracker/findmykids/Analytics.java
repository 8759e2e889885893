package com.jaldalix.life360.locationtracker.findmykids;

import android.util.Log;

/**
 * Event log of the screens: each event goes to Logcat (tag "Analytics") as name or name=value.
 * EventTracker and EventLogger, and the other names here, log through logEvent.
 */
public class Analytics {
    public static final String TAG = "Analytics";

    public static void logEvent(String name) {
        Log.i(TAG, name);
    }

    public static void logEvent(String name, String value) {
        Log.i(TAG, name + "=" + value);
    }

    public static void logEventValue(String name, String value) {
        logEvent(name, value);
    }

    public static void logEventWithValue(String name, String value) {
        logEvent(name, value);
    }

    public static void logEventParam(String name, String value) {
        logEvent(name, value);
    }

    public static void logEventWithParam(String name, String value) {
        logEvent(name, value);
    }

    public static void trackEvent(String name) {
        logEvent(name);
    }

    public static void trackEvent(String name, String value) {
        logEvent(name, value);
    }

    public static void trackClick(String name, String value) {
        logEvent(name, value);
    }

    public static void event(String name, String value) {
        logEvent(name, value);
    }

    public static void trackPage(String name) {
        logEvent(name);
    }
}
