package com.jaldalix.life360.locationtracker.findmykids;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the server and screens use them: "yyyy-MM-dd HH:mm:ss" strings, "yyyy-MM-dd" days and
 * epoch milliseconds. utils.TimeUtil delegates here.
 */
public class TimeUtils {
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";
    public static final long DAY = 24L * 60 * 60 * 1000;

    public static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") string, or -1 if it isn't one. */
    public static long parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        try {
            return new SimpleDateFormat(time.length() > 10 ? DATE_TIME : DATE, Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String getCurrentTime() {
        return format(DATE_TIME, System.currentTimeMillis());
    }

    public static String getToday() {
        return format(DATE, System.currentTimeMillis());
    }

    /** The day n days before today, "yyyy-MM-dd". */
    public static String getDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return format(DATE, calendar.getTimeInMillis());
    }

    /** "HH:mm" of a "yyyy-MM-dd HH:mm:ss" string; other text comes back as it is. */
    public static String formatTime(String time) {
        long millis = parse(time);
        return millis < 0 ? time : format("HH:mm", millis);
    }

    /** A time in milliseconds as "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime(long millis) {
        return format(DATE_TIME, millis);
    }

    /** "HH:mm" for today, "yyyy-MM-dd HH:mm" for other days. */
    public static String formatTime(Context context, long millis) {
        if (format(DATE, millis).equals(getToday())) {
            return format("HH:mm", millis);
        }
        return format("yyyy-MM-dd HH:mm", millis);
    }

    public static String formatMessageTime(Context context, long millis) {
        return formatTime(context, millis);
    }

    /** The day ("yyyy-MM-dd") of a "yyyy-MM-dd HH:mm:ss" string, or "" if it isn't one. */
    public static String formatDate(String time) {
        long millis = parse(time);
        return millis < 0 ? "" : format(DATE, millis);
    }

    public static String formatDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /** Length of the span between two "yyyy-MM-dd HH:mm:ss" times, e.g. "1h 20min" or "5min". */
    public static String getDuration(Context context, String start, String end) {
        long from = parse(start);
        long to = parse(end);
        long minutes = from < 0 || to < from ? 0 : (to - from) / 60000;
        if (minutes >= 60) {
            return minutes / 60 + "h " + minutes % 60 + "min";
        }
        return minutes + "min";
    }

    public static String getDurationText(Context context, String start, String end) {
        return getDuration(context, start, end);
    }

    public static String formatDuration(Context context, String start, String end) {
        return getDuration(context, start, end);
    }

    /**
     * Whole days from now until the "yyyy-MM-dd HH:mm:ss" expiry: 0 on its last day, -1 once it
     * has passed or when the text is no time.
     */
    public static int getRemainingDays(String expireTime) {
        long expire = parse(expireTime);
        long now = System.currentTimeMillis();
        if (expire < 0 || expire < now) {
            return -1;
        }
        return (int) ((expire - now) / DAY);
    }

    public static int getDaysUntil(String expireTime) {
        return getRemainingDays(expireTime);
    }

    /** True when time a is earlier than time b. */
    public static boolean isBefore(String a, String b) {
        return parse(a) < parse(b);
    }

    /** True when time lies within [start, end]. */
    public static boolean isBetween(String time, String start, String end) {
        long t = parse(time);
        return t >= parse(start) && t <= parse(end);
    }

    /** Removes the chat notification posted for a user or circle id (its id's hash code). */
    public static void clearNotification(Context context, String id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && id != null) {
            manager.cancel(id.hashCode());
        }
    }

    public static void uploadLocation(Context context, double latitude, double longitude, int battery) {
        CommonUtils.uploadLocation(context, latitude, longitude, battery);
    }
}
