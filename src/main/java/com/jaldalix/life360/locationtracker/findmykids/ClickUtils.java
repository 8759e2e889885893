/*
 * Debounce check that passes no view to AppUtils.isFastClick.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public class ClickUtils {

    public static boolean isFastClick() {
        return AppUtils.isFastClick(null);
    }
}
