/*
 * Counts shown app-open ads by incrementing AdInitConfigManager.appOpenShowCount on each
 * onAdShowed. onShowFinished does nothing.
 */
package com.jaldalix.life360.locationtracker.findmykids.ad;

import com.obdatra.app.lib.ads.openAd.OnAppOpenAdShowCallback;

class AppOpenAdShowCounter extends OnAppOpenAdShowCallback {
    public AppOpenAdShowCounter() {
    }

    @Override
    public final void onShowFinished(boolean flag) {
    }

    @Override
    public final void onAdShowed() {
        AdInitConfigManager.appOpenShowCount++;
    }
}
