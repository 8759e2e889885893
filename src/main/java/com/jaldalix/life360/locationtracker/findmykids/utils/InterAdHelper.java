/*
 * Starts the given intent from the activity through ActivityNavigator.navigate, with its last two
 * arguments fixed at false and null; the other three methods forward to startActivityWithAd.
 */
package com.jaldalix.life360.locationtracker.findmykids.utils;

import android.app.Activity;
import android.content.Intent;

import com.jaldalix.life360.locationtracker.findmykids.ActivityNavigator;

// Opens a screen behind the app's default interstitial.
public class InterAdHelper {
    /**
     * The false and null are fixed here, so every caller of this class takes the same navigation
     * path.
     */
    public static void startActivityWithAd(Activity activity, Intent intent) {
        ActivityNavigator.navigate(activity, intent, false, null);
    }

    public static void startActivityWithInterAd(Activity activity, Intent intent) {
        startActivityWithAd(activity, intent);
    }

    public static void startWithDefaultAd(Activity activity, Intent intent) {
        startActivityWithAd(activity, intent);
    }

    public static void startWithAd(Activity activity, String placement, Intent intent) {
        startActivityWithAd(activity, intent);
    }
}
