/*
 * Holds the shared AdIds sets that AdInitConfigManager assigns to the enter, interstitial and
 * app-open configs and to the two native preload slots.
 */
package com.jaldalix.life360.locationtracker.findmykids.ad;

import com.obdatra.app.lib.ads.AdIds;

public class AdConfig {
    public static final AdIds enterAdIds = new AdIds("");
    public static final AdIds interstitialAdIds = new AdIds("");
    public static final AdIds appOpenAdIds = new AdIds("");
    public static final AdIds nativeAdIdsPrimary = new AdIds("");
    public static final AdIds nativeAdIdsSecondary = new AdIds("");
    public static final AdIds extraAdIds = new AdIds("");
}
