/*
 * Stateless helpers. isLoggedIn inverts the visitor flag, each has/is method asks the platform
 * about one grant or setting, and hasAllPermissions combines camera, overlay and
 * battery-optimization exemption. The open and request methods build a settings intent for this
 * package and launch it through start. start adds NEW_TASK outside an Activity and falls back to
 * the main settings screen when the specific one has no handler.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Whether the user is signed in (a visitor is not), and the permission states and settings screens
 * the safety tab and the permission dialog show. PermissionUtils delegates here.
 */
public class LoginUtils {

    public static boolean isLoggedIn(Context context) {
        return !AppUtils.isVisitor(context);
    }

    public static void startLogin(Context context) {
        Intent intent = new Intent().setClassName(context, AppUtils.LOGIN_ACTIVITY);
        // Starting an activity from a non-Activity context requires NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Only delegates to startLogin.
     */
    public static void login(Context context) {
        startLogin(context);
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Precise or approximate location. */
    public static boolean hasLocationPermission(Context context) {
        return isGranted(context, "android.permission.ACCESS_FINE_LOCATION") || isGranted(context, "android.permission.ACCESS_COARSE_LOCATION");
    }

    /** Location also while the app is in the background (always granted below Android 10). */
    public static boolean hasBackgroundLocation(Context context) {
        // Before Android 10 (API 29), background access comes with the foreground grant, so the
        // foreground check answers for it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return hasLocationPermission(context);
        }
        return isGranted(context, "android.permission.ACCESS_BACKGROUND_LOCATION");
    }

    public static boolean hasCameraPermission(Context context) {
        return isGranted(context, "android.permission.CAMERA");
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as not exempt.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Everything the permission dialog asks for: camera, drawing over apps, no battery limits. */
    public static boolean hasAllPermissions(Context context) {
        // Location and notifications are not part of this check.
        return hasCameraPermission(context) && canDrawOverlays(context) && isIgnoringBatteryOptimizations(context);
    }

    public static void openSettings(Context context) {
        // The package: URI opens this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        start(context, intent);
    }

    public static void requestOverlayPermission(Context context) {
        start(context, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())));
    }

    public static void requestIgnoreBatteryOptimizations(Context context) {
        start(context, new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName())));
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The notification screen takes the package as an extra, not as a data URI.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When no activity handles the specific screen, ActivityNotFoundException is caught and
        // the main settings screen opens instead.
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            openSettingsFallback(context);
        }
    }

    private static void openSettingsFallback(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        // NEW_TASK is added every time here; it is harmless from an Activity and required from any
        // other context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
