/*
 * Wraps an AdMob AdSize for banner preloads; the shared constant holds the standard banner size.
 */
package com.obdatra.app.lib.ads.bannerAd;

import com.google.android.gms.ads.AdSize;

public final class BannerAdSize {
    public static final BannerAdSize a = new BannerAdSize(AdSize.BANNER);

    public final AdSize adSize;

    public BannerAdSize(AdSize adSize) {
        this.adSize = adSize;
    }
}
