package com.obdatra.app.lib.ads.bannerAd;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseNativeBannerLoadConfig;

// A banner for one container.
public class BannerAdConfig extends BaseNativeBannerLoadConfig {
    public AdSize adSize;
    public AdRequest adRequest;
    // the container gets a banner view of its own even when banners are shared
    public boolean exclusive;

    public BannerAdConfig(AdIds adIds, String placement, ViewGroup container, AdSize adSize) {
        super(adIds, placement, container);
        this.adSize = adSize;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void clear() {
        containerRef = null;
        adRequest = null;
    }
}
