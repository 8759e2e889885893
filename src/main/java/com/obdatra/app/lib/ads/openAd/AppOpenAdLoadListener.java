/*
 * Receives the SDK's app-open load result for one set of ad ids and passes it on. It first calls
 * the load listener that the manager registered under those ids and then removes that listener. On
 * failure the manager's error handling runs next; on success the ad is wrapped and also handed to
 * the caller parked in pendingLoadCallback while this load was running.
 */
package com.obdatra.app.lib.ads.openAd;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.ILoadCallback;

public class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdIds adIds;
    public final AppOpenAdManager manager;

    public AppOpenAdLoadListener(AppOpenAdManager manager, AppOpenAdLoadConfig config) {
        super();
        this.manager = manager;
        adIds = config.adIds;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        if (manager.getLoadListener(adIds) != null) {
            manager.getLoadListener(adIds).onAdFailedToLoad(adError);
        }
        manager.removeLoadListener(adIds);
        manager.handleLoadError(adError);
    }

    @Override
    public final void onAdLoaded(@NonNull AppOpenAd ad) {
        if (manager.getLoadListener(adIds) != null) {
            manager.getLoadListener(adIds).onAdLoaded(ad);
        }
        manager.removeLoadListener(adIds);

        AdmobOpenAd adsWrapper = new AdmobOpenAd(ad);
        ILoadCallback pending = manager.pendingLoadCallback;
        if (pending != null) {
            pending.onLoaded(adsWrapper);
        }
        // Cleared after use so the parked caller is answered only once.
        manager.pendingLoadCallback = null;
    }
}
