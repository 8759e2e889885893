package com.obdatra.app.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHelper {
    public static SharedPreferences.Editor getEditor(Context context) {
        return prefs(context).edit();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        getEditor(context).putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getEditor(context).putBoolean(key, value).apply();
    }

    public static int getInt(Context context, int defValue, String key) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, int value, String key) {
        getEditor(context).putInt(key, value).apply();
    }

    public static long getLong(long defValue, Context context, String key) {
        return prefs(context).getLong(key, defValue);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PrefsUtils.getPrefsName(context), Context.MODE_PRIVATE);
    }
}
