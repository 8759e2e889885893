/*
 * Builds the ad library's configuration once at startup and starts its initialization. initAds
 * fills a builder with enter, interstitial, app-open, banner and native settings, fills every
 * unset slot with a default, and wraps it in an AdConfigBuilder. It then hands the config to the
 * AdAdmobBuilder singleton and registers a lifecycle callback. When ads are enabled, it queues
 * setup tasks on TaskExecutor and starts AppOpenAdManager either at once or after initialization
 * completes. appOpenShowCount is shared with the app-open show counter and show control.
 */
package com.jaldalix.life360.locationtracker.findmykids.ad;

import com.jaldalix.life360.locationtracker.findmykids.AdConfigRunnable;
import com.jaldalix.life360.locationtracker.findmykids.MultiTaskRunnable;
import com.jaldalix.life360.locationtracker.findmykids.activity.SplashActivity;
import com.jaldalix.life360.locationtracker.findmykids.application.MyApplication;
import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.ads.b;
import com.obdatra.app.lib.ads.bannerAd.BannerAdInitConfig;
import com.obdatra.app.lib.ads.bannerAd.BannerAdSize;
import com.obdatra.app.lib.ads.bannerAd.BannerPreloadConfig;
import com.obdatra.app.lib.ads.enterAd.EnterAdInitConfig;
import com.obdatra.app.lib.ads.interstitial.IntersAdInitConfig;
import com.obdatra.app.lib.ads.listener.OnInitCompleteListener;
import com.obdatra.app.lib.ads.nativeAd.NativeAdInitConfig;
import com.obdatra.app.lib.ads.nativeAd.NativePreloadConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdManager;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInitConfig;
import com.obdatra.app.lib.ads.rewardAd.RewardAdInitConfig;
import com.obdatra.app.lib.ads.rewardAd.RewardIntersAdInitConfig;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdInitConfigManager {
    /**
     * Static and not reset in this code, so the count lasts for the whole process.
     * AppOpenAdShowCounter increments it, and AppOpenAdShowControl stops showing at 3.
     */
    public static int appOpenShowCount = 0;

    public static void initAds(MyApplication application) {
        AdConfigBuilder.Builder builder = new AdConfigBuilder.Builder();

        EnterAdInitConfig enterConfig = new EnterAdInitConfig();
        enterConfig.adIds = AdConfig.enterAdIds;
        enterConfig.f = 1;
        builder.l = enterConfig;

        IntersAdInitConfig intersConfig = new IntersAdInitConfig();
        intersConfig.adIds = AdConfig.interstitialAdIds;
        Class[] intersEndActivities = {SplashActivity.class};
        ArrayList intersActivities = intersConfig.excludedActivities;
        // Removing before adding keeps SplashActivity in the list exactly once, even if the
        // default list already held it.
        intersActivities.removeAll(Arrays.asList(intersEndActivities));
        intersActivities.addAll(Arrays.asList(intersEndActivities));
        builder.m = intersConfig;

        AppOpenAdInitConfig appOpenConfig = new AppOpenAdInitConfig();
        appOpenConfig.adIds = AdConfig.appOpenAdIds;
        appOpenConfig.h = "OpenAd_Switch";
        appOpenConfig.showCallback = new AppOpenAdShowCounter();
        appOpenConfig.controlShowListener = new AppOpenAdShowControl(application);
        Class[] appOpenEndActivities = {SplashActivity.class};
        ArrayList appOpenActivities = appOpenConfig.excludedActivities;
        appOpenActivities.removeAll(Arrays.asList(appOpenEndActivities));
        appOpenActivities.addAll(Arrays.asList(appOpenEndActivities));
        builder.n = appOpenConfig;

        BannerAdInitConfig bannerConfig = new BannerAdInitConfig();
        // One banner preload, at size BannerAdSize.a.
        BannerPreloadConfig[] bannerPreloads = {new BannerPreloadConfig(BannerAdSize.a)};
        bannerConfig.d.addAll(Arrays.asList(bannerPreloads));
        bannerConfig.a = true;
        builder.q = bannerConfig;

        NativeAdInitConfig nativeConfig = new NativeAdInitConfig();
        // Two native preloads, primary first, then secondary.
        NativePreloadConfig[] nativePreloads = {
                new NativePreloadConfig(AdConfig.nativeAdIdsPrimary),
                new NativePreloadConfig(AdConfig.nativeAdIdsSecondary)
        };
        nativeConfig.d.addAll(Arrays.asList(nativePreloads));
        nativeConfig.a = true;
        builder.r = nativeConfig;

        // VIP users get ads disabled through AdEnableControl.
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
        // This path never sets o, p or s, so they always receive fresh reward, reward-interstitial
        // and PC native defaults here.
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
        // A negative d is reset to 3000. With d set to 6000 above, this path keeps 6000.
        if (builder.d < 0) {
            StringFogImpl.a(new byte[0], new byte[0]);
            builder.d = 3000;
        }
        // Built only after every slot is filled, so the config holds no null sub-configs from this
        // path.
        AdConfigBuilder adConfig = new AdConfigBuilder(builder);

        AdAdmobBuilder admobBuilder = AdAdmobBuilder.INSTANCE;
        admobBuilder.h.set(true);
        admobBuilder.application = application;
        admobBuilder.adConfig = adConfig;
        // The lifecycle callback is registered only once.
        AtomicBoolean callbacksRegistered = admobBuilder.i;
        // getAndSet returns the old value, so only the first initAds call in the process adds a b
        // callback. Later calls add none.
        if (!callbacksRegistered.getAndSet(true)) {
            b callback = new b();
            application.lifecycleCallbacks.add(callback);
        }
        // Stays true only when ads are enabled and b_3 is still false. In that case, app-open
        // setup waits for initialization to complete.
        boolean scheduleInit = true;
        if (admobBuilder.isEnabled()) {
            if (!callbacksRegistered.getAndSet(true)) {
                b callback = new b();
                application.lifecycleCallbacks.add(callback);
            }
            // Kind 0 is always queued when ads are enabled. Kind 1 is queued only if isEnabled()
            // is still true when checked again.
            TaskExecutor.getInstance().execute(new AdConfigRunnable(admobBuilder, application, 0));
            if (admobBuilder.isEnabled()) {
                TaskExecutor.getInstance().execute(new AdConfigRunnable(admobBuilder, application, 1));
            }
            // If b_3 is already set, AppOpenAdManager starts here on the calling thread with the
            // app-open ids from getInitConfigs().
            if (admobBuilder.b_3.get()) {
                AppOpenAdManager.INSTANCE.init(application, admobBuilder.getInitConfigs().appOpenConfig.adIds);
                scheduleInit = false;
            }
        } else {
            // With ads disabled, no tasks are queued and AppOpenAdManager is not started.
            scheduleInit = false;
        }
        if (scheduleInit) {
            // The listener ignores the status and starts AppOpenAdManager. MultiTaskRunnable runs
            // it with kind 4 on the executor.
            OnInitCompleteListener task = status -> AppOpenAdManager.INSTANCE.init(application, admobBuilder.getInitConfigs().appOpenConfig.adIds);
            TaskExecutor.getInstance().execute(new MultiTaskRunnable(4, admobBuilder, application, task));
        }
    }
}
