package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.sdk.r;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdAdmobBuilder$ConfigTask;
import com.obdatra.app.lib.ads.bannerAd.AdmobBannerAd;
import com.obdatra.app.lib.ads.bannerAd.BannerAdManager;
import com.obdatra.app.lib.ads.bannerAd.OnBannerAdsCallBack;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdManager;
import com.obdatra.app.lib.util.PreferenceUtils;
import com.obdatra.app.lib.util.StringUtils;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import promote.core.ConfigApplication;

/**
 * Runs one of several calls chosen by type on up to four stored objects. Each case casts the
 * fields to its own types, so the fields must match the type or run throws ClassCastException.
 */
public final class MultiTaskRunnable2 implements Runnable {
    public final Object fourth;
    public final Object second;
    public final int type;
    public final Object first;
    public final Object third;

    /**
     * Parameter order here is type, third, first, second, fourth. It differs from the
     * five-argument constructor below, so keep the two apart when adding callers.
     */
    public MultiTaskRunnable2(int type, String third, Object first, Object second, Object fourth) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always type 12: the banner manager, the callback key, the loaded AdView and the container to
     * attach it to.
     */
    public MultiTaskRunnable2(BannerAdManager bannerAdManager, String key, AdView adView, ViewGroup viewGroup) {
        this.type = 12;
        this.first = bannerAdManager;
        this.third = key;
        this.second = adView;
        this.fourth = viewGroup;
    }

    /**
     * Here fourth comes before third, and type comes last.
     */
    public MultiTaskRunnable2(Object first, Object second, Object fourth, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Always type 4, with the string in third and the Uri in fourth.
     */
    public MultiTaskRunnable2(String str, com.applovin.impl.sdk.n sdk, ImageView imageView, Uri uri) {
        this.type = 4;
        this.third = str;
        this.first = sdk;
        this.second = imageView;
        this.fourth = uri;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        switch (type) {
            case 0:
                com.applovin.impl.adview.l.c((com.applovin.impl.adview.l) first, (com.applovin.impl.adview.b) second, (Activity) fourth, (String) third);
                return;
            case 1:
                com.applovin.impl.adview.s.h((com.applovin.impl.adview.s) first, (Context) fourth, (AppLovinFullscreenAdViewObserver) third, (ViewGroup) second);
                return;
            case 2:
                com.applovin.impl.sdk.f.a((com.applovin.impl.sdk.f) first, (com.applovin.impl.sdk.f.a_2) second, (String) third, (String) fourth);
                return;
            case 3:
                r.a((r) first, (r.a_2) second, fourth, (Map) third);
                return;
            case 4:
                com.applovin.impl.sdk.utils.l.d((String) third, (com.applovin.impl.sdk.n) first, (ImageView) second, (Uri) fourth);
                return;
            case 5:
                com.applovin.impl.sdk.utils.m.r((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) fourth, (AppLovinAdViewDisplayErrorCode) third);
                return;
            case 6:
                final DefaultScheduler defaultScheduler = (DefaultScheduler) first;
                final TransportContext transportContext = (TransportContext) second;
                final TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) fourth;
                final EventInternal eventInternal = (EventInternal) third;
                Logger logger = DefaultScheduler.f;
                defaultScheduler.getClass();
                Logger logger2 = DefaultScheduler.f;
                try {
                    // The backend is looked up by the transport context's b() name. When none is
                    // registered, a warning is logged, nothing is scheduled, and the callback is
                    // still invoked.
                    TransportBackend transportBackend = defaultScheduler.c.get(transportContext.b());
                    if (transportBackend == null) {
                        String format = String.format("Transport backend '%s' is not registered", transportContext.b());
                        logger2.warning(format);
                        new IllegalArgumentException(format);
                        transportScheduleCallback.c();
                        return;
                    }
                    final EventInternal decoratedEvent = transportBackend.a(eventInternal);
                    // The backend's decorated event, not the original, is handed to e.b. The
                    // callback is invoked right after that call returns.
                    defaultScheduler.e.b(new AdPreloadTask(3, defaultScheduler, transportContext, decoratedEvent));
                    transportScheduleCallback.c();
                    return;
                } catch (Exception e) {
                    logger2.warning("Error scheduling event " + e.getMessage());
                    transportScheduleCallback.c();
                    return;
                }
            case 7:
                com.inmobi.media.b7.a((com.inmobi.media.b7) first, (Context) second, (String) third, (com.inmobi.media.u6) fourth);
                return;
            case 8:
                com.inmobi.media.xd.b((com.inmobi.media.e) first, (AdConfig) second, (com.inmobi.media.yd) fourth, (com.inmobi.media.e5) third);
                return;
            case 9:
                InMobiSdk.a((Context) first, (SdkInitializationListener) second, (String) third, (JSONObject) fourth);
                return;
            case 10:
                BaseAdLoader$assetDownloadListener$1.b((File) first, (BaseAdLoader$assetDownloadListener$1) second, (DownloadRequest) fourth, (BaseAdLoader) third);
                return;
            case 11:
                AdAdmobBuilder$ConfigTask configTask = (AdAdmobBuilder$ConfigTask) first;
                ConfigApplication configApplication = (ConfigApplication) second;
                final String rateKey = (String) third;
                final String sampleKey = (String) fourth;
                AdAdmobBuilder adAdmobBuilder = configTask.builder;
                final String remoteKey = adAdmobBuilder.getConfig().remoteKey;
                // An empty remote key leaves the rate, the stored sample and the enabled flag
                // untouched.
                if (StringUtils.isNotEmpty(remoteKey)) {
                    ConfigGetParameterHandler handler = FirebaseRemoteConfig.b().g;
                    ConfigCacheClient activeCache = handler.c;
                    ConfigContainer container = activeCache.c();
                    Double fallbackValue = null;
                    Double activeValue;
                    // The active container is read first. A missing container, or a key that is
                    // not a double, gives null.
                    if (container != null) {
                        try {
                            activeValue = container.b.getDouble(remoteKey);
                        } catch (JSONException e) {
                            activeValue = null;
                        }
                    } else {
                        activeValue = null;
                    }
                    double doubleValue;
                    if (activeValue != null) {
                        // handler.b is called only when the value came from the active container.
                        handler.b(activeCache.c(), remoteKey);
                        doubleValue = activeValue;
                    } else {
                        // The handler.d container is the fallback. If it has no double either,
                        // ConfigGetParameterHandler.e is called and the rate becomes 0.0.
                        ConfigContainer fallbackContainer = handler.d.c();
                        if (fallbackContainer != null) {
                            try {
                                fallbackValue = fallbackContainer.b.getDouble(remoteKey);
                            } catch (JSONException e) {
                                // no usable value; handled below
                            }
                        }
                        if (fallbackValue != null) {
                            doubleValue = fallbackValue;
                        } else {
                            ConfigGetParameterHandler.e(remoteKey, "Double");
                            doubleValue = 0.0d;
                        }
                    }
                    float rate = (float) doubleValue;
                    adAdmobBuilder.getConfig().rate = rate;
                    SharedPreferences.Editor edit = configApplication.getSharedPreferences(PreferenceUtils.getPreferencesName(configApplication), 0).edit();
                    edit.putFloat(rateKey, rate);
                    // commit writes the rate synchronously under rateKey before the flag is
                    // updated.
                    edit.commit();
                    // A random sample in [0, 1) is stored once; the feature is enabled when the rate covers it.
                    float sample = PreferenceUtils.getFloat(configApplication, sampleKey, -1.0f);
                    // The default of -1 means no sample has been stored yet. A stored value
                    // outside [0, 1] is also drawn again. nextInt(100) / 100 yields 0.00 to 0.99
                    // in steps of 0.01, for example 37 becomes 0.37.
                    if (sample < 0.0f || sample > 1.0f) {
                        sample = new Random().nextInt(100) * 1.0f / 100.0f;
                        SharedPreferences.Editor edit2 = configApplication.getSharedPreferences(PreferenceUtils.getPreferencesName(configApplication), 0).edit();
                        edit2.putFloat(sampleKey, sample);
                        edit2.commit();
                    }
                    // With a rate of 0.25, a sample of 0.20 enables and 0.30 disables. A rate of
                    // 1.0 always enables, and a rate of 0.0 still enables when the sample is 0.0.
                    adAdmobBuilder.enabled.set(rate >= sample);
                }
                return;
            case 12:
                BannerAdManager bannerAdManager = (BannerAdManager) first;
                String key = (String) third;
                AdView adView = (AdView) second;
                ViewGroup viewGroup = (ViewGroup) fourth;
                BannerAdManager current = BannerAdManager.instance;
                if (bannerAdManager.getCallback(key) != null) {
                    ((OnBannerAdsCallBack) bannerAdManager.getCallback(key)).onAdLoaded(new AdmobBannerAd(adView));
                }
                // The ad view is attached whether or not a callback is registered for key.
                bannerAdManager.attachAdView(viewGroup, adView);
                return;
            default:
                final PCNativeAdManager.LoadCallback loadCallback = (PCNativeAdManager.LoadCallback) first;
                List list = (List) second;
                ConfigApplication configApplication2 = (ConfigApplication) fourth;
                final PCNativeAdManager.ActivityCallback activityCallback = (PCNativeAdManager.ActivityCallback) third;
                PCNativeAdManager nativeAdManager = PCNativeAdManager.instance;
                // onLoaded is called only with a non-null loadCallback and an empty list.
                // activityCallback is removed in every case.
                if (loadCallback != null && list.isEmpty()) {
                    loadCallback.onLoaded(list);
                }
                configApplication2.removeCallback(activityCallback);
                return;
        }
    }
}
