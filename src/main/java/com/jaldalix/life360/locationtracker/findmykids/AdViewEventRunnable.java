/*
 * Defers delivery of an ad-view event as a Runnable. It captures the listener, the ad and the
 * view, and run later hands all three to one of three static helpers picked by the mode.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    public final AppLovinAd ad;
    public final AppLovinAdViewEventListener listener;
    /**
     * Mode 0 selects y and mode 1 selects O; any other value takes the default branch to T. The
     * constructor takes the listener, ad, view and then the mode. Each helper receives listener,
     * ad, view in that order.
     */
    public final int mode;
    public final AppLovinAdView view;

    public AdViewEventRunnable(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int i) {
        this.mode = i;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.view = appLovinAdView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        AppLovinAdViewEventListener appLovinAdViewEventListener = this.listener;
        AppLovinAdView appLovinAdView = this.view;
        AppLovinAd appLovinAd = this.ad;
        switch (i) {
            case 0:
                com.applovin.impl.sdk.utils.m.y(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
            case 1:
                com.applovin.impl.sdk.utils.m.O(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
            default:
                com.applovin.impl.sdk.utils.m.T(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
        }
    }
}
