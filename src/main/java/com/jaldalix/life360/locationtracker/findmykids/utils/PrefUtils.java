package com.jaldalix.life360.locationtracker.findmykids.utils;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.SpUtils;

/**
 * The signed-in user's stored values, read from the preference store in SpUtils under the keys the
 * login and circle screens write.
 */
public class PrefUtils {
    /** Next SOS serial number; 1 until read from "save_serial_number". */
    public static int serialNumber = 1;
    public static boolean isVisitor;

    public static String getUserId(Context context) {
        return SpUtils.getString(context, "save_user_id", "");
    }

    public static String getCurrentUserId(Context context) {
        return getUserId(context);
    }

    public static String getNickName(Context context) {
        return SpUtils.getString(context, "save_nick_name", "");
    }

    public static String getUserName(Context context) {
        return getNickName(context);
    }

    /** The signing salt the login returned. */
    public static String getSecretKey(Context context) {
        return SpUtils.getString(context, "save_salt", "");
    }

    /** The server token the login returned. */
    public static String getToken(Context context) {
        return SpUtils.getString(context, "save_http_server_token", "");
    }

    public static String getCurrentCircleId(Context context) {
        return SpUtils.getString(context, "home_select_circle_id", "");
    }

    public static void saveCurrentCircleId(Context context, String circleId) {
        SpUtils.putString(context, "home_select_circle_id", circleId);
    }

    public static void saveCircleId(Context context, String circleId) {
        saveCurrentCircleId(context, circleId);
    }
}
