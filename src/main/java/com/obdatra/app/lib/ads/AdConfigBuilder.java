package com.obdatra.app.lib.ads;

import com.obdatra.app.lib.ads.bannerAd.BannerAdInitConfig;
import com.obdatra.app.lib.ads.enterAd.EnterAdInitConfig;
import com.obdatra.app.lib.ads.interstitial.IntersAdInitConfig;
import com.obdatra.app.lib.ads.listener.OnAllAdEnableControlListener;
import com.obdatra.app.lib.ads.nativeAd.NativeAdInitConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInitConfig;
import com.obdatra.app.lib.ads.rewardAd.RewardAdInitConfig;
import com.obdatra.app.lib.ads.rewardAd.RewardIntersAdInitConfig;

// The ads configuration the app hands to AdAdmobBuilder, with the values the library works out from it.
public class AdConfigBuilder {
    public final Builder builder;
    public final EnterAdInitConfig enterConfig;
    public final AppOpenAdInitConfig appOpenConfig;
    public final IntersAdInitConfig interstitialConfig;
    public final BannerAdInitConfig bannerConfig;
    // prefix of the stored show-rate keys
    public String keyPrefix = "";
    // share of users that get ads (1: all); sampled once per user
    public double showRate = 1.0d;
    public float rate = 1.0f;
    // remote-config key of the show rate
    public String remoteKey = "";
    // minimum time between two full-screen ads, and its remote-config / stored key
    public long interval;
    public String intervalKey = "";

    public AdConfigBuilder(Builder builder) {
        this.builder = builder;
        this.enterConfig = builder.l;
        this.appOpenConfig = builder.n;
        this.interstitialConfig = builder.m;
        this.bannerConfig = builder.q;
        this.interval = builder.a;
        if (builder.d > 0) {
            appOpenConfig.httpTimeoutMillis = builder.d;
            bannerConfig.httpTimeoutMillis = builder.d;
        }
    }

    public static class Builder {
        public EnterAdInitConfig l;
        public IntersAdInitConfig m;
        public AppOpenAdInitConfig n;
        public RewardAdInitConfig o;
        public RewardIntersAdInitConfig p;
        public BannerAdInitConfig q;
        public NativeAdInitConfig r;
        public PCNativeAdInitConfig s;
        // asked before every ad: false turns all ads off
        public OnAllAdEnableControlListener t;
        // when the consent form may be needed, start the ad SDK only from an activity
        public boolean u;
        // minimum time between two full-screen ads, ms
        public long a;
        // test mode: the library's test unit ids replace the app's
        public boolean b;
        // ad events go to analytics
        public boolean c_3;
        // ad request timeout, ms
        public int d;
        // back-off of failed loads: retryDelay * retryFactor ^ failures (retryDelayKey: remote-config override)
        public long retryDelay = 30000L;
        public double retryFactor = 2.0d;
        public String retryDelayKey;
        // remote-config boolean that switches the ad types' RemoteFlagConfig on or off
        public String remoteFlagKey;
        public long lastFullscreenShowTime;
    }
}
