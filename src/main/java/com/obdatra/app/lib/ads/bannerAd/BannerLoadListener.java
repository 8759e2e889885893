/*
 * Each event goes first to the preload's own callback and then to the listener that loadBannerAd
 * queued for the same preloadIds via addPreloadListener. The queued listener is looked up when
 * each event fires, so one added mid-load still receives the result. Load success and failure
 * write the ad state for the empty-string key and remove the queued listener. Click, close,
 * impression and open leave it queued.
 */
package com.obdatra.app.lib.ads.bannerAd;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.AdKeys;
import com.obdatra.app.lib.ads.base.AdMobError;
import com.obdatra.app.lib.ads.base.BaseNativeBannerPreloadConfig;
import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;

/**
 * Listener of a banner preload: forwards events to the preload callback and to
 * listeners that were attached while the load was running.
 */
public class BannerLoadListener extends AdListener {
    /**
     * May be null; every use checks it before calling.
     */
    public final INativeBannerAdsCallBack callback;
    public final BannerPreloadConfig config;
    public final BannerAdManager manager;

    public BannerLoadListener(BannerAdManager manager, INativeBannerAdsCallBack iNativeBannerAdsCallBack, BannerPreloadConfig bannerPreloadConfig) {
        this.manager = manager;
        this.callback = iNativeBannerAdsCallBack;
        this.config = bannerPreloadConfig;
    }

    @Override
    public final void onAdClicked() {
        BannerAdManager manager = this.manager;
        String str = manager.tag;
        AdKeys.decrypt(new byte[]{}, new byte[]{});
        INativeBannerAdsCallBack iNativeBannerAdsCallBack = this.callback;
        if (iNativeBannerAdsCallBack != null) {
            iNativeBannerAdsCallBack.onAdClicked();
        }
        BaseNativeBannerPreloadConfig baseNativeBannerPreloadConfig = this.config;
        if (manager.getPreloadListener(baseNativeBannerPreloadConfig.preloadIds) != null) {
            manager.getPreloadListener(baseNativeBannerPreloadConfig.preloadIds).onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        BannerAdManager manager = this.manager;
        String str = manager.tag;
        AdKeys.decrypt(new byte[]{}, new byte[]{});
        INativeBannerAdsCallBack iNativeBannerAdsCallBack = this.callback;
        if (iNativeBannerAdsCallBack != null) {
            iNativeBannerAdsCallBack.onAdClosed();
        }
        BaseNativeBannerPreloadConfig baseNativeBannerPreloadConfig = this.config;
        if (manager.getPreloadListener(baseNativeBannerPreloadConfig.preloadIds) != null) {
            manager.getPreloadListener(baseNativeBannerPreloadConfig.preloadIds).onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        BannerAdManager manager = this.manager;
        String str = manager.tag;
        AdKeys.decrypt(new byte[]{}, new byte[]{});
        BaseNativeBannerPreloadConfig baseNativeBannerPreloadConfig = this.config;
        // The state is set to 2 before any callback runs, so a preload issued from inside the
        // callback starts a new load instead of being rejected as still in flight.
        manager.setAdState(baseNativeBannerPreloadConfig.preloadIds, "", 2);
        INativeBannerAdsCallBack iNativeBannerAdsCallBack = this.callback;
        if (iNativeBannerAdsCallBack != null) {
            // A null LoadAdError is passed on as a null error rather than wrapped.
            iNativeBannerAdsCallBack.onError(loadAdError == null ? null : new AdMobError(loadAdError));
        }
        if (manager.getPreloadListener(baseNativeBannerPreloadConfig.preloadIds) != null) {
            manager.getPreloadListener(baseNativeBannerPreloadConfig.preloadIds).onAdFailedToLoad(loadAdError);
        }
        // Removing the queued listener after forwarding gives each queued listener exactly one
        // load result.
        manager.removePreloadListener(baseNativeBannerPreloadConfig.preloadIds);
    }

    @Override
    public final void onAdImpression() {
        BannerAdManager manager = this.manager;
        String str = manager.tag;
        AdKeys.decrypt(new byte[]{}, new byte[]{});
        INativeBannerAdsCallBack iNativeBannerAdsCallBack = this.callback;
        if (iNativeBannerAdsCallBack != null) {
            iNativeBannerAdsCallBack.onAdImpression();
        }
        BaseNativeBannerPreloadConfig baseNativeBannerPreloadConfig = this.config;
        if (manager.getPreloadListener(baseNativeBannerPreloadConfig.preloadIds) != null) {
            manager.getPreloadListener(baseNativeBannerPreloadConfig.preloadIds).onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        BannerAdManager manager = this.manager;
        String str = manager.tag;
        AdKeys.decrypt(new byte[]{}, new byte[]{});
        BaseNativeBannerPreloadConfig baseNativeBannerPreloadConfig = this.config;
        // State 1 is set before notifying, so calls made from the callbacks see the view as loaded
        // and can reuse it from the cache.
        manager.setAdState(baseNativeBannerPreloadConfig.preloadIds, "", 1);
        // This is the view preload stored under (preloadIds, "") before starting the request.
        AdView adView = (AdView) manager.getCachedAd(baseNativeBannerPreloadConfig.preloadIds, "");
        AdIds adIds = baseNativeBannerPreloadConfig.preloadIds;
        adIds.setStatus(1);
        // Each successful preload resets the expiry interval on the shared AdIds object to this
        // fixed value, replacing any value set earlier.
        adIds.expireInterval = 3000000L;
        manager.loadState = 3;
        INativeBannerAdsCallBack iNativeBannerAdsCallBack = this.callback;
        if (iNativeBannerAdsCallBack != null) {
            AdmobBannerAd admobBannerAd = new AdmobBannerAd(adView);
            System.currentTimeMillis();
            iNativeBannerAdsCallBack.onSuccess(admobBannerAd);
        }
        if (manager.getPreloadListener(baseNativeBannerPreloadConfig.preloadIds) != null) {
            manager.getPreloadListener(baseNativeBannerPreloadConfig.preloadIds).onAdLoaded();
        }
        manager.removePreloadListener(baseNativeBannerPreloadConfig.preloadIds);
    }

    @Override
    public final void onAdOpened() {
        BannerAdManager manager = this.manager;
        String str = manager.tag;
        AdKeys.decrypt(new byte[]{}, new byte[]{});
        INativeBannerAdsCallBack iNativeBannerAdsCallBack = this.callback;
        if (iNativeBannerAdsCallBack != null) {
            iNativeBannerAdsCallBack.onAdOpened();
        }
        BaseNativeBannerPreloadConfig baseNativeBannerPreloadConfig = this.config;
        if (manager.getPreloadListener(baseNativeBannerPreloadConfig.preloadIds) != null) {
            manager.getPreloadListener(baseNativeBannerPreloadConfig.preloadIds).onAdOpened();
        }
    }
}
