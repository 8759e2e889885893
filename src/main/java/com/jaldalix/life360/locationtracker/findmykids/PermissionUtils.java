/*
 * Static permission checks, each passing straight to the matching LoginUtils method and returning
 * its answer unchanged.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

public class PermissionUtils {

    public static boolean hasLocation(Context context) {
        return LoginUtils.hasLocationPermission(context);
    }

    public static boolean hasBackgroundLocation(Context context) {
        return LoginUtils.hasBackgroundLocation(context);
    }

    public static boolean hasAllPermissions(Context context) {
        return LoginUtils.hasAllPermissions(context);
    }

    public static boolean canDrawOverlays(Context context) {
        return LoginUtils.canDrawOverlays(context);
    }
}
