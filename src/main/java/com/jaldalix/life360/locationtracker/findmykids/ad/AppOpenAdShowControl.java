/*
 * Decides before each app-open ad whether it may show. shouldShow() is true only while
 * appOpenShowCount is below 3 and the user is not VIP. For example, after the third onAdShowed the
 * count is 3, and it returns false.
 */
package com.jaldalix.life360.locationtracker.findmykids.ad;

import com.jaldalix.life360.locationtracker.findmykids.application.MyApplication;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.obdatra.app.lib.ads.openAd.OnAppOpenAdControlShowListener;

class AppOpenAdShowControl implements OnAppOpenAdControlShowListener {
    public AppOpenAdShowControl(MyApplication application) {
    }

    // App-open ads stop after three shows.
    @Override
    public final boolean shouldShow() {
        return AdInitConfigManager.appOpenShowCount < 3 && !CommonUtils.isVipUser();
    }
}
