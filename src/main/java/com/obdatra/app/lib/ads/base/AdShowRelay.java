/*
 * Handles the full-screen events of one app-open show. Showing sets the shared full-screen flag
 * and drops the cached ad. Dismissal and show failure both run finish first and then call the
 * callback, so the callback sees the flag cleared, the show time recorded and a new load already
 * requested. Clicks and impressions are only forwarded.
 */
package com.obdatra.app.lib.ads.base;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.openAd.AppOpenAdManager;
import com.obdatra.app.lib.ads.openAd.AppOpenAdShowConfig;
import com.obdatra.app.lib.ads.openAd.OnAppOpenAdShowCallback;

import java.lang.ref.WeakReference;

// The events of one app-open show: keeps the full-screen state and answers the show callback; a shown or failed ad is
// used up, so the next one is loaded.
public class AdShowRelay {
    public final AppOpenAdManager manager;
    public final OnAppOpenAdShowCallback callback;
    public final AppOpenAdShowConfig config;
    public final WeakReference<Context> contextRef;

    public AdShowRelay(AppOpenAdManager manager, OnAppOpenAdShowCallback callback, AppOpenAdShowConfig config, WeakReference<Context> contextRef) {
        this.manager = manager;
        this.callback = callback;
        this.config = config;
        this.contextRef = contextRef;
    }

    /**
     * The ad is removed from the cache as soon as it appears, so a second show cannot reuse it.
     */
    public void onAdShowedFullScreenContent() {
        BaseFullscreenAdManager.isFullscreenShowing = true;
        manager.removeCachedAd(config.adIds);
        if (callback != null) {
            callback.onAdShowed();
        }
    }

    /**
     * A normal close reports onAdClosed, then onShowFinished(true).
     */
    public void onAdDismissedFullScreenContent() {
        finish();
        if (callback != null) {
            callback.onAdClosed();
            callback.onShowFinished(true);
        }
    }

    /**
     * A failed show reports the error first, then onShowFinished(false).
     */
    public void onAdFailedToShowFullScreenContent(AdError error) {
        finish();
        if (callback != null) {
            callback.onShowFailed(new AdMobError(error));
            callback.onShowFinished(false);
        }
    }

    public void onAdClicked() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    public void onAdImpression() {
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    /**
     * Removing the cached ad again covers a show that failed before it ever appeared. Setting
     * status to -1 takes the unit out of the loading state 0, which reloadAd would skip. No new
     * load is requested if the context has already been collected.
     */
    private void finish() {
        BaseFullscreenAdManager.isFullscreenShowing = false;
        AdAdmobBuilder.INSTANCE.getConfigBuilder().lastFullscreenShowTime = System.currentTimeMillis();
        AdIds adIds = config.adIds;
        manager.removeCachedAd(adIds);
        adIds.status = -1;
        Context context = contextRef.get();
        if (context != null) {
            manager.requestAd(context, adIds, null);
        }
    }
}
