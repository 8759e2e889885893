/*
 * Builds a Bundle with one string entry: createBundle does the work, and the four other methods
 * forward to it unchanged, so all five give the same result for the same key and value.
 */
package com.jaldalix.life360.locationtracker.findmykids.utils;

import android.os.Bundle;

/**
 * A Bundle holding one string.
 */
public class BundleUtils {

    /**
     * Each call makes a new Bundle, so two callers never share or overwrite each other's entry.
     */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle buildBundle(String key, String value) {
        return createBundle(key, value);
    }

    public static Bundle of(String key, String value) {
        return createBundle(key, value);
    }

    public static Bundle create(String key, String value) {
        return createBundle(key, value);
    }

    public static Bundle createStringBundle(String key, String value) {
        return createBundle(key, value);
    }
}
