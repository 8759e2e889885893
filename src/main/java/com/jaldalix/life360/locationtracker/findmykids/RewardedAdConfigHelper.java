/*
 * Static wrappers that get a load-config builder and a show-config builder from a
 * RewardedInterstitialAdApi through its buildLoadAdConfig_2 and buildShowAdConfig_2 methods.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public final class RewardedAdConfigHelper {

    public static Ad.LoadConfigBuilder buildLoadConfig(RewardedInterstitialAdApi api) {
      return api.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder buildShowConfig(RewardedInterstitialAdApi api) {
      return api.buildShowAdConfig_2();
    }
  }
