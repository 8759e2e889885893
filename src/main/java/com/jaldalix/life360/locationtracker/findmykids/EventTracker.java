/*
 * Thin wrappers over Analytics.logEvent. Two methods log only a name and two log a name with a
 * string value, so each pair does the same thing under different names.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public class EventTracker {

    public static void logEvent(String name) {
        Analytics.logEvent(name);
    }

    public static void logEvent(String name, String value) {
        Analytics.logEvent(name, value);
    }

    public static void logEventValue(String name, String value) {
        Analytics.logEvent(name, value);
    }

    public static void logSimpleEvent(String name) {
        Analytics.logEvent(name);
    }
}
