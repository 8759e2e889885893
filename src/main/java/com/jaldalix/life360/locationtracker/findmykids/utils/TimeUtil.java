/*
 * Static forwarders to TimeUtils: each method calls one TimeUtils method and returns its result
 * unchanged, so formats, parsing and edge cases all come from TimeUtils. Some names map to a
 * target with a different name, such as getDateBeforeDays to getDaysAgo, formatDate(long) to
 * formatDateTime and formatDuration to getDuration.
 */
package com.jaldalix.life360.locationtracker.findmykids.utils;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;

/**
 * Name the mvp and shared code use for the time helpers in TimeUtils.
 */
public class TimeUtil {

    public static String getCurrentTime() {
        return TimeUtils.getCurrentTime();
    }

    public static String getCurrentTime(Context context) {
        return TimeUtils.getCurrentTime();
    }

    public static String getToday() {
        return TimeUtils.getToday();
    }

    /**
     * Gives the same result as getToday, since both call TimeUtils.getToday.
     */
    public static String getTodayDate() {
        return TimeUtils.getToday();
    }

    public static String getDateBeforeDays(int days) {
        return TimeUtils.getDaysAgo(days);
    }

    public static String formatTime(String time) {
        return TimeUtils.formatTime(time);
    }

    /**
     * Passes a null Context to the two-argument TimeUtils.formatTime, so this gives that method's
     * output for a null context.
     */
    public static String formatTime(long millis) {
        return TimeUtils.formatTime(null, millis);
    }

    public static String formatTime(Context context, long millis) {
        return TimeUtils.formatTime(context, millis);
    }

    public static String formatDate(long millis) {
        return TimeUtils.formatDateTime(millis);
    }

    public static String formatDate(Context context, String date) {
        return TimeUtils.formatDate(date);
    }

    public static String formatDuration(Context context, String start, String end) {
        return TimeUtils.getDuration(context, start, end);
    }

    public static int getRemainingDays(String expireTime) {
        return TimeUtils.getRemainingDays(expireTime);
    }

    public static boolean isBefore(String a, String b) {
        return TimeUtils.isBefore(a, b);
    }

    public static boolean isBetween(String time, String start, String end) {
        return TimeUtils.isBetween(time, start, end);
    }

    /**
     * Gives the same text as formatTime(context, millis), since both call the same TimeUtils
     * method.
     */
    public static String getTimeHeader(Context context, long millis) {
        return TimeUtils.formatTime(context, millis);
    }
}
