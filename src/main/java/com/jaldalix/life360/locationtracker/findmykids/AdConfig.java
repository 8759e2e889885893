package com.jaldalix.life360.locationtracker.findmykids;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.AdUnit;

/**
 * Ad placements of the program's screens: the splash ad (the enter ad's unit ids), the interstitial
 * shown when a screen opens another (the unit ids come from ad.AdConfig) and the native ad unit id. Several names are one placement.
 */
public class AdConfig {
    public static final AdUnit DEFAULT = unit("default");
    public static final AdUnit DEFAULT_UNIT = DEFAULT;
    public static final AdUnit defaultUnit = DEFAULT;
    public static final AdUnit INSTANCE = DEFAULT;
    public static final AdUnit splashAdUnit = unit("splash", com.jaldalix.life360.locationtracker.findmykids.ad.AdConfig.enterAdIds);
    public static final AdUnit PLACES = unit("places");
    public static final AdUnit placeAlert = PLACES;

    public static final String nativeAdId = com.jaldalix.life360.locationtracker.findmykids.ad.AdConfig.nativeAdIdsPrimary.unitId;
    public static final String NATIVE_AD_UNIT = nativeAdId;
    public static final String circleCodeNativeAdId = nativeAdId;

    private static AdUnit unit(String name) {
        return unit(name, com.jaldalix.life360.locationtracker.findmykids.ad.AdConfig.interstitialAdIds);
    }

    private static AdUnit unit(String name, AdIds adIds) {
        AdUnit unit = new AdUnit() {
        };
        unit.adUnitName = name;
        unit.adIds = adIds;
        return unit;
    }
}
