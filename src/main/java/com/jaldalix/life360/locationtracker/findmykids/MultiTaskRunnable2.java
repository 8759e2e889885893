/*
 * Runs one of two deferred jobs selected by type over four untyped slots. Type 11 reads a rate
 * from remote config, stores it in the builder's config and in preferences, keeps or draws a
 * stored random sample and sets the builder's enabled flag by comparing the two. Type 12 reports a
 * loaded banner to the callback registered under a key, then attaches the ad view. Each case casts
 * the slots to its own types, so constructors must fill them to match.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.bannerAd.AdmobBannerAd;
import com.obdatra.app.lib.ads.bannerAd.BannerAdManager;
import com.obdatra.app.lib.ads.bannerAd.OnBannerAdsCallBack;
import com.obdatra.app.lib.util.PrefsUtils;
import com.obdatra.app.lib.util.StringUtils;

import java.util.Random;

import promote.core.ConfigApplication;

public final class MultiTaskRunnable2 implements Runnable {
    public final Object fourth;
    public final Object second;
    /**
     * Only 11 and 12 do anything in run(); any other value makes run() a no-op.
     */
    public final int type;
    public final Object first;
    public final Object third;

    /**
     * Parameter order differs from the five-argument constructor below: here type comes first and
     * the String fills the third slot.
     */
    public MultiTaskRunnable2(int type, String third, Object first, Object second, Object fourth) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes type 12; the ad view goes into the second slot and the container into the fourth,
     * matching the casts in run().
     */
    public MultiTaskRunnable2(BannerAdManager bannerAdManager, String key, AdView adView, ViewGroup viewGroup) {
        this.type = 12;
        this.first = bannerAdManager;
        this.third = key;
        this.second = adView;
        this.fourth = viewGroup;
    }

    /**
     * Type comes last here; the third argument must be a String when type is 11 or 12, or run()
     * fails with a ClassCastException.
     */
    public MultiTaskRunnable2(Object first, Object second, Object fourth, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        switch (type) {
            case 11:
                AdAdmobBuilder.ConfigTask configTask = (AdAdmobBuilder.ConfigTask) first;
                ConfigApplication configApplication = (ConfigApplication) second;
                final String rateKey = (String) third;
                final String sampleKey = (String) fourth;
                AdAdmobBuilder adAdmobBuilder = configTask.builder;
                final String remoteKey = adAdmobBuilder.getConfig().remoteKey;
                // An empty remote key leaves the rate, the stored sample and the enabled flag
                // untouched. A key remote config has no double for gives 0.0.
                if (StringUtils.isNotEmpty(remoteKey)) {
                    double doubleValue = FirebaseRemoteConfig.getInstance().getDouble(remoteKey);
                    // Narrowed to float because both the config field and the preference hold
                    // floats.
                    float rate = (float) doubleValue;
                    adAdmobBuilder.getConfig().rate = rate;
                    SharedPreferences.Editor edit = configApplication.getSharedPreferences(PrefsUtils.getPrefsName(configApplication), 0).edit();
                    edit.putFloat(rateKey, rate);
                    edit.commit();
                    // A random sample in [0, 1) is stored once; the feature is enabled when the rate covers it.
                    float sample = PrefsUtils.getFloat(configApplication, sampleKey, -1.0f);
                    // The default -1 marks a missing sample, so the first run draws one; a stored
                    // value outside [0, 1] is also redrawn.
                    if (sample < 0.0f || sample > 1.0f) {
                        // nextInt(100) gives 0 to 99, so the sample is one of 0.00, 0.01, ...,
                        // 0.99.
                        sample = new Random().nextInt(100) * 1.0f / 100.0f;
                        SharedPreferences.Editor edit2 = configApplication.getSharedPreferences(PrefsUtils.getPrefsName(configApplication), 0).edit();
                        edit2.putFloat(sampleKey, sample);
                        edit2.commit();
                    }
                    // Example: rate 0.3 with sample 0.42 leaves the flag false, while sample 0.25
                    // sets it true; rate 0.0 still enables only when the sample is exactly 0.0.
                    adAdmobBuilder.enabled.set(rate >= sample);
                }
                return;
            case 12:
                BannerAdManager bannerAdManager = (BannerAdManager) first;
                String key = (String) third;
                AdView adView = (AdView) second;
                ViewGroup viewGroup = (ViewGroup) fourth;
                BannerAdManager current = BannerAdManager.instance;
                // When no callback is registered for the key, the notification is skipped but the
                // view is still attached below.
                if (bannerAdManager.getCallback(key) != null) {
                    ((OnBannerAdsCallBack) bannerAdManager.getCallback(key)).onAdLoaded(new AdmobBannerAd(adView));
                }
                // Runs after the callback, so listeners hear of the load before attachAdView is
                // called.
                bannerAdManager.attachAdView(viewGroup, adView);
                return;
        }
    }
}
