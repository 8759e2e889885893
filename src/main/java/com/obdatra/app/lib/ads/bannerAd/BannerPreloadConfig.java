package com.obdatra.app.lib.ads.bannerAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.obdatra.app.lib.ads.base.BaseNativeBannerPreloadConfig;

public class BannerPreloadConfig extends BaseNativeBannerPreloadConfig {
    public final AdSize preloadSize;
    public AdRequest preloadRequest;
    public boolean forceReload;

    public BannerPreloadConfig(BannerAdSize size) {
        super(null);
        this.preloadSize = size.adSize;
    }

    // a preload with no unit of its own cannot be cached for later containers
    public boolean isStandalone() {
        return preloadIds == null;
    }
}
