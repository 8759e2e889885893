/*
 * Wraps one SharedPreferences file named after the package plus "_preferences" in static helpers.
 * Each getter and setter opens the store again through getPrefs. Each put opens its own editor and
 * applies it at once, so separate puts are never batched. Callers that need several keys written
 * together chain calls on edit() or getEditor() and then commit or apply themselves.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

/**
 * The app's one preference store. PrefsUtils, SpUtil and utils.PrefUtils read and write through
 * it.
 */
public class SpUtils {

    public static String getPrefsName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static SharedPreferences getPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app. Android caches the SharedPreferences instance
        // per name, so opening it on every call returns the same object.
        return context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    /**
     * This returns the same kind of editor as getEditor. Nothing is written until the caller
     * applies or commits.
     */
    public static SharedPreferences.Editor edit(Context context) {
        return getEditor(context);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static float getFloat(Context context, String key, float defValue) {
        return getPrefs(context).getFloat(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after the call already sees the new value.
        getEditor(context).putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getEditor(context).putBoolean(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        getEditor(context).putInt(key, value).apply();
    }

    /** Throws IllegalStateException with the message when called off the main thread. */
    public static void checkMainThread(String message) {
        // A thread without a Looper has a null myLooper, which also differs from the main looper
        // and so throws.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
