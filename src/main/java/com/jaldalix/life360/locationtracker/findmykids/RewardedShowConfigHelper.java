/*
 * A single static wrapper that finishes a rewarded interstitial show-config builder by calling
 * build_2 and returning the resulting ShowAdConfig.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedInterstitialAd;

public final class RewardedShowConfigHelper {

    public static FullScreenAd.ShowAdConfig buildShowConfig(RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder builder) {
      return builder.build_2();
    }
  }
