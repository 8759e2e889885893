/*
 * Styles a dialog Window through AppUtils.configureWindow: three methods pass darkIcons through as
 * given, and the two default variants fix it at false.
 */
package com.jaldalix.life360.locationtracker.findmykids.utils;

import android.view.Window;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;

/**
 * Window styling of the full-screen dialogs; the work is AppUtils.configureWindow.
 */
public class DialogUtils {

    public static void configureWindow(Window window, boolean darkIcons) {
        AppUtils.configureWindow(window, darkIcons);
    }

    public static void applyWindowStyle(Window window, boolean darkIcons) {
        configureWindow(window, darkIcons);
    }

    public static void setupWindow(Window window, boolean darkIcons) {
        configureWindow(window, darkIcons);
    }

    /**
     * The default style is the one with darkIcons false, so this call matches
     * configureWindow(window, false).
     */
    public static void configureDefaultWindow(Window window) {
        configureWindow(window, false);
    }

    public static void applyDefaultWindowStyle(Window window) {
        configureWindow(window, false);
    }
}
