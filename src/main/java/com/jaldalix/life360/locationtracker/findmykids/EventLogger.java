/*
 * Forwards a named analytics event with one string value to Analytics.logEvent.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public class EventLogger {

    public static void logEvent(String name, String value) {
        Analytics.logEvent(name, value);
    }
}
