/*
 * Each method delegates to SpUtils with the same arguments and returns its result, so these calls
 * and direct SpUtils calls read and write the same store.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Name root MainActivity and the ad config use for the preference store in SpUtils.
 */
public class PrefsUtils {

    public static String getPrefsName(Context context) {
        return SpUtils.getPrefsName(context);
    }

    /**
     * Changes made on the returned editor take effect only after the caller applies or commits
     * them.
     */
    public static SharedPreferences.Editor edit(Context context) {
        return SpUtils.getEditor(context);
    }

    public static String getString(Context context, String key, String defValue) {
        return SpUtils.getString(context, key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return SpUtils.getBoolean(context, key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return SpUtils.getInt(context, key, defValue);
    }

    public static float getFloat(Context context, String key, float defValue) {
        return SpUtils.getFloat(context, key, defValue);
    }
}
