/*
 * Loads AdMob native ads and keeps the newest one for each root view in a weak map. When a new ad
 * arrives for the same view, the old one is destroyed, and destroyAd frees the stored ad when the
 * view goes. Each load updates the unit's status (0 loading, 1 loaded, 2 failed). Failures, clicks
 * and impressions are logged and forwarded to the callback.
 */
package com.obdatra.app.lib.ads.nativeAd;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.AdMobError;
import com.obdatra.app.lib.ads.base.BaseAdLoader;
import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;

import java.util.WeakHashMap;

// Native ads, one per ad view (the root view that shows it); the ad is destroyed with its view.
public class NativeAdManager {
    /**
     * Single shared instance; all state lives in its map.
     */
    public static final NativeAdManager instance = new NativeAdManager();

    /**
     * Keys are held weakly, so the map does not keep views alive; access is guarded by locking the
     * map.
     */
    private final WeakHashMap<View, NativeAd> ads = new WeakHashMap<>();

    /**
     * When ads are disabled or there is no unit id, the callback gets onError(null) and the unit's
     * status is left unchanged. The unit id is trimmed before use, and the application context
     * keeps the loader from holding an activity.
     */
    public void loadAd(Context context, AdIds adIds, String placement, View root, INativeBannerAdsCallBack callback) {
        if (!AdAdmobBuilder.INSTANCE.isEnabled() || adIds == null || TextUtils.isEmpty(adIds.unitId)) {
            if (callback != null) {
                callback.onError(null);
            }
            return;
        }
        adIds.setStatus(0);
        adIds.requestTime = System.currentTimeMillis();
        Context appContext = context.getApplicationContext();
        AdLoader loader = new AdLoader.Builder(appContext, adIds.unitId.trim())
                .forNativeAd(ad -> {
                    adIds.setStatus(1);
                    NativeAd old;
                    synchronized (ads) {
                        old = root == null ? null : ads.put(root, ad);
                    }
                    // A replaced ad is destroyed outside the lock, and only when it is a different
                    // instance.
                    if (old != null && old != ad) {
                        old.destroy();
                    }
                    if (callback != null) {
                        callback.onSuccess(new AdmobNativeAd(ad));
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        adIds.setStatus(2);
                        BaseAdLoader.logAdFail(appContext, adIds, placement);
                        if (callback != null) {
                            callback.onError(new AdMobError(error));
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        BaseAdLoader.logAdClick(appContext, adIds, placement);
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        BaseAdLoader.logAdShow(appContext, adIds, placement);
                        if (callback != null) {
                            callback.onAdImpression();
                        }
                    }
                })
                .build();
        // Every load uses a default request with no extra parameters.
        loader.loadAd(new AdRequest.Builder().build());
    }

    // A native ad (text and images here, no video) has nothing to pause or resume.
    public void pauseAd(View root) {
    }

    public void resumeAd(View root) {
    }

    /**
     * Removes the ad under the lock and destroys it outside; an unknown view does nothing.
     */
    public void destroyAd(View root) {
        NativeAd ad;
        synchronized (ads) {
            ad = ads.remove(root);
        }
        if (ad != null) {
            ad.destroy();
        }
    }
}
