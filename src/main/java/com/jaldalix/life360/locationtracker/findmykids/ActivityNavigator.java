package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.Intent;

import com.obdatra.app.lib.ads.base.AdUnit;

// Opens a screen behind the unit's interstitial when one is ready (the screen opens once the ad is closed), else at
// once; finish also closes the current screen.
public final class ActivityNavigator {
    public static void navigate(Activity activity, Intent intent, boolean finish, AdUnit adUnit) {
        Runnable start = () -> {
            activity.startActivity(intent);
            if (finish) {
                activity.finish();
            }
        };
        if (!AdManager.getInstance().showAd(activity, adUnit, start)) {
            start.run();
        }
    }

    public static void startActivity(Activity activity, Intent intent, boolean finish, AdUnit adUnit) {
        navigate(activity, intent, finish, adUnit);
    }

    public static void startWithInterAd(Activity activity, Intent intent, boolean finish, AdUnit adUnit) {
        navigate(activity, intent, finish, adUnit);
    }
}
