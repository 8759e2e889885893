/*
 * Most checks and settings screens forward to LoginUtils and return its answer unchanged; the
 * location request, GPS settings and notification request are done here with ActivityCompat and
 * system settings intents. The two request codes tag those requests so that results reaching
 * onRequestPermissionsResult can be told apart by requestCode.
 */
package com.jaldalix.life360.locationtracker.findmykids.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.jaldalix.life360.locationtracker.findmykids.LoginUtils;

/**
 * Name the mvp and FCM code use for the permission checks in LoginUtils.
 */
public class PermissionHelper {
    /**
     * REQUEST_LOCATION covers both location permissions, which are asked for together.
     */
    public static final int REQUEST_LOCATION = 0x5052;
    public static final int REQUEST_NOTIFICATION = 0x5053;

    public static boolean canDrawOverlays(Context context) {
        return LoginUtils.canDrawOverlays(context);
    }

    public static boolean hasLocationPermission(Context context) {
        return LoginUtils.hasLocationPermission(context);
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        return LoginUtils.isIgnoringBatteryOptimizations(context);
    }

    public static boolean areNotificationsEnabled(Context context) {
        return LoginUtils.isNotificationEnabled(context);
    }

    public static boolean hasNotificationPermission(Context context) {
        // Gives the same result as areNotificationsEnabled, since both use
        // LoginUtils.isNotificationEnabled.
        return areNotificationsEnabled(context);
    }

    public static void openAppSettings(Activity activity) {
        LoginUtils.openSettings(activity);
    }

    public static void requestDrawOverlays(Activity activity) {
        LoginUtils.requestOverlayPermission(activity);
    }

    public static void requestIgnoreBatteryOptimizations(Activity activity) {
        LoginUtils.requestIgnoreBatteryOptimizations(activity);
    }

    public static void openNotificationSettings(Activity activity) {
        LoginUtils.openNotificationSettings(activity);
    }

    public static void openGpsSettings(Activity activity) {
        // Started with startActivity, not for a result, so no answer comes back when the user
        // leaves the screen.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void requestLocationPermission(Activity activity) {
        // Fine and coarse location go in one request, so the grant results come back as two
        // entries in this order.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"}, REQUEST_LOCATION);
    }

    /** Asks for the notification permission (Android 13+); earlier, opens the notification settings. */
    public static void requestNotificationPermission(Activity activity) {
        // API level 33 is where POST_NOTIFICATIONS became a runtime permission; below it there is
        // no dialog to show, so the settings screen is opened.
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, REQUEST_NOTIFICATION);
        } else {
            openNotificationSettings(activity);
        }
    }
}
