package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.ad.AdConfig;
import com.obdatra.app.lib.ads.AdIds;

/** The home screen's ad placements; their unit ids are ad.AdConfig's (the drawer banner has none). */
public final class AdUnitIds {
    public static final AdUnitConfig INTERSTITIAL_FIRST = new AdUnitConfig("first", AdConfig.interstitialAdIds);
    public static final AdUnitConfig INTERSTITIAL_SECOND = new AdUnitConfig("second", AdConfig.interstitialAdIds);
    public static final AdUnitConfig INTERSTITIAL_THIRD = new AdUnitConfig("third", AdConfig.interstitialAdIds);
    public static final AdUnitConfig INTERSTITIAL_PLACES = new AdUnitConfig("places", AdConfig.interstitialAdIds);
    public static final AdUnitConfig BANNER_DRAWER = new AdUnitConfig("drawer_banner", new AdIds(""));
    public static final String NATIVE_DRAWER = AdConfig.nativeAdIdsPrimary.unitId;
}
