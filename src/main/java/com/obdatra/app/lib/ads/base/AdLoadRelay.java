/*
 * Receives the outcome of one app-open load and passes it on in a fixed order. On success the ad
 * is cached, the unit is marked loaded (status 1), the load is logged and the caller gets the ad
 * wrapped as AdmobOpenAd. On failure the unit is marked failed (status 2), the failure is logged
 * and the caller gets the error wrapped as AdMobError. The context is held weakly, so the relay
 * never keeps an activity alive.
 */
package com.obdatra.app.lib.ads.base;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.openAd.AdmobOpenAd;
import com.obdatra.app.lib.ads.openAd.AppOpenAdLoadConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdManager;
import com.obdatra.app.lib.ads.openAd.OnAppOpenAdLoadCallback;

import java.lang.ref.WeakReference;

// The result of one app-open load: caches the ad, updates the unit's state and answers the caller.
public class AdLoadRelay {
    public final AppOpenAdManager manager;
    public final AppOpenAdLoadConfig config;
    public final WeakReference<Context> contextRef;
    public final OnAppOpenAdLoadCallback callback;

    public AdLoadRelay(AppOpenAdManager manager, AppOpenAdLoadConfig config, WeakReference<Context> contextRef, OnAppOpenAdLoadCallback callback) {
        this.manager = manager;
        this.config = config;
        this.contextRef = contextRef;
        this.callback = callback;
    }

    /**
     * The ad is cached before the status becomes 1, so anything that sees status 1 also finds the
     * ad; a readiness check needs both. The placement comes from the manager's static config, not
     * from this load's config, and the context passed to logging may already be null.
     */
    public void onAdLoaded(AppOpenAd ad) {
        AdIds adIds = config.adIds;
        manager.cacheAd(adIds, ad);
        adIds.setStatus(1);
        BaseAdLoader2.logAdLoad(contextRef.get(), adIds, AppOpenAdManager.getConfig().placement);
        if (callback != null) {
            callback.onLoaded(new AdmobOpenAd(ad));
        }
    }

    /**
     * Only the status changes here; any ad already cached for the unit is left as it is.
     */
    public void onAdFailedToLoad(LoadAdError error) {
        config.adIds.setStatus(2);
        BaseAdLoader2.logAdFail(contextRef.get(), config.adIds, AppOpenAdManager.getConfig().placement);
        if (callback != null) {
            callback.onFailed(new AdMobError(error));
        }
    }
}
