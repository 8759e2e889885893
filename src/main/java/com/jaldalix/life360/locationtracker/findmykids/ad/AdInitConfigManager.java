package com.jaldalix.life360.locationtracker.findmykids.ad;

import com.jaldalix.life360.locationtracker.findmykids.AdConfigRunnable;
import com.jaldalix.life360.locationtracker.findmykids.AdPreloadTask;
import com.jaldalix.life360.locationtracker.findmykids.MultiTaskRunnable;
import com.jaldalix.life360.locationtracker.findmykids.application.MyApplication;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.SplashActivity;
import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.ads.b;
import com.obdatra.app.lib.ads.bannerAd.BannerAdInitConfig;
import com.obdatra.app.lib.ads.bannerAd.BannerAdSize;
import com.obdatra.app.lib.ads.bannerAd.BannerPreloadConfig;
import com.obdatra.app.lib.ads.enterAd.EnterAdInitConfig;
import com.obdatra.app.lib.ads.interstitial.IntersAdInitConfig;
import com.obdatra.app.lib.ads.nativeAd.NativeAdInitConfig;
import com.obdatra.app.lib.ads.nativeAd.NativePreloadConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdManager;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInitConfig;
import com.obdatra.app.lib.ads.rewardAd.RewardAdInitConfig;
import com.obdatra.app.lib.ads.rewardAd.RewardIntersAdInitConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdInitConfigManager {
    public static int appOpenShowCount = 0;

    public static void initAds(MyApplication application) {
        AdConfigBuilder.Builder builder = new AdConfigBuilder.Builder();

        EnterAdInitConfig enterConfig = new EnterAdInitConfig();
        enterConfig.e = AdConfig.enterAdIds;
        enterConfig.f = 1;
        builder.l = enterConfig;

        IntersAdInitConfig intersConfig = new IntersAdInitConfig();
        intersConfig.f = AdConfig.interstitialAdIds;
        Class[] intersEndActivities = {SplashActivity.class};
        ArrayList intersActivities = intersConfig.e;
        intersActivities.removeAll(Arrays.asList(intersEndActivities));
        intersActivities.addAll(Arrays.asList(intersEndActivities));
        builder.m = intersConfig;

        AppOpenAdInitConfig appOpenConfig = new AppOpenAdInitConfig();
        appOpenConfig.f = AdConfig.appOpenAdIds;
        appOpenConfig.h = "OpenAd_Switch";
        appOpenConfig.n = new AppOpenAdShowCounter();
        appOpenConfig.o = new AppOpenAdShowControl(application);
        Class[] appOpenEndActivities = {SplashActivity.class};
        ArrayList appOpenActivities = appOpenConfig.e;
        appOpenActivities.removeAll(Arrays.asList(appOpenEndActivities));
        appOpenActivities.addAll(Arrays.asList(appOpenEndActivities));
        builder.n = appOpenConfig;

        BannerAdInitConfig bannerConfig = new BannerAdInitConfig();
        BannerPreloadConfig[] bannerPreloads = {new BannerPreloadConfig(BannerAdSize.a)};
        bannerConfig.d.addAll(Arrays.asList(bannerPreloads));
        bannerConfig.a = true;
        builder.q = bannerConfig;

        NativeAdInitConfig nativeConfig = new NativeAdInitConfig();
        NativePreloadConfig[] nativePreloads = {
                new NativePreloadConfig(AdConfig.nativeAdIdsPrimary),
                new NativePreloadConfig(AdConfig.nativeAdIdsSecondary)
        };
        nativeConfig.d.addAll(Arrays.asList(nativePreloads));
        nativeConfig.a = true;
        builder.r = nativeConfig;

        builder.t = new AdEnableControl(application);
        builder.b = false;
        builder.d = 6000;
        builder.c_3 = false;
        builder.a = 10000L;
        builder.u = true;

        // Fill in defaults for every config left unset.
        if (builder.m == null) {
            builder.m = new IntersAdInitConfig();
        }
        if (builder.l == null) {
            builder.l = new EnterAdInitConfig();
        }
        if (builder.n == null) {
            builder.n = new AppOpenAdInitConfig();
        }
        if (builder.o == null) {
            builder.o = new RewardAdInitConfig();
        }
        if (builder.p == null) {
            builder.p = new RewardIntersAdInitConfig();
        }
        if (builder.q == null) {
            builder.q = new BannerAdInitConfig();
        }
        if (builder.r == null) {
            builder.r = new NativeAdInitConfig();
        }
        if (builder.s == null) {
            builder.s = new PCNativeAdInitConfig();
        }
        if (builder.d < 0) {
            StringFogImpl.a(new byte[0], new byte[0]);
            builder.d = 3000;
        }
        AdConfigBuilder adConfig = new AdConfigBuilder(builder);

        AdAdmobBuilder admobBuilder = AdAdmobBuilder.j;
        admobBuilder.h.set(true);
        admobBuilder.d = application;
        admobBuilder.e = adConfig;
        // The lifecycle callback is registered only once.
        AtomicBoolean callbacksRegistered = admobBuilder.i;
        if (!callbacksRegistered.getAndSet(true)) {
            b callback = new b();
            application.lifecycleCallbacks.add(callback);
        }
        boolean scheduleInit = true;
        if (admobBuilder.f()) {
            if (!callbacksRegistered.getAndSet(true)) {
                b callback = new b();
                application.lifecycleCallbacks.add(callback);
            }
            com.obdatra.app.lib.executor.b.c().a(new MultiTaskRunnable(admobBuilder, application, 0));
            if (admobBuilder.f()) {
                com.obdatra.app.lib.executor.b.c().a(new MultiTaskRunnable(admobBuilder, application, 1));
            }
            if (admobBuilder.b_3.get()) {
                AppOpenAdManager.x.G(application, admobBuilder.d().n.f);
                scheduleInit = false;
            }
        } else {
            scheduleInit = false;
        }
        if (scheduleInit) {
            AdConfigRunnable task = new AdConfigRunnable(6, admobBuilder, null, application);
            com.obdatra.app.lib.executor.b.c().a(new AdPreloadTask(4, admobBuilder, application, task));
        }
    }
}
