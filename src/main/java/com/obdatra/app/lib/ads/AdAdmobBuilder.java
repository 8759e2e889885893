package com.obdatra.app.lib.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.jaldalix.life360.locationtracker.findmykids.AdmobInitListener;
import com.jaldalix.life360.locationtracker.findmykids.MultiTaskRunnable2;
import com.obdatra.app.lib.ads.listener.OnInitCompleteListener;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;
import com.obdatra.app.lib.executor.TaskExecutor;
import com.obdatra.app.lib.util.PrefsUtils;
import com.obdatra.app.lib.util.StringUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import promote.core.ConfigApplication;

// The ads library's entry point: holds the app's configuration and the global switches, and starts the ad SDK
// (consent first when an activity is at hand).
public class AdAdmobBuilder {
    public static final AdAdmobBuilder INSTANCE = new AdAdmobBuilder();
    public static final AdAdmobBuilder instance = INSTANCE;

    public ConfigApplication application;
    public AdConfigBuilder adConfig;
    // off when this user is outside the sampled show rate
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public final AtomicBoolean eventLogEnabled = new AtomicBoolean(false);
    // configured by the app
    public final AtomicBoolean h = new AtomicBoolean(false);
    // activity hook registered
    public final AtomicBoolean i = new AtomicBoolean(false);
    // ad SDK initialised
    public final AtomicBoolean b_3 = new AtomicBoolean(false);
    // listener of the start-up init, kept for the activity hook when the init waits for one
    public OnInitCompleteListener initListener;
    private final AtomicBoolean initStarted = new AtomicBoolean(false);

    public AdConfigBuilder.Builder getConfigBuilder() {
        return adConfig == null ? null : adConfig.builder;
    }

    public AdConfigBuilder getInitConfigs() {
        return adConfig;
    }

    public AdConfigBuilder getSettings() {
        return getInitConfigs();
    }

    public AdConfigBuilder getConfig() {
        return getInitConfigs();
    }

    public Context getContext() {
        return application;
    }

    public boolean isEnabled() {
        if (adConfig == null || !enabled.get()) {
            return false;
        }
        return adConfig.builder.t == null || adConfig.builder.t.a();
    }

    // the ad SDK is up and this user gets ads
    public boolean isInitialized() {
        return b_3.get() && isEnabled();
    }

    public boolean isTestMode() {
        return adConfig != null && adConfig.builder.b;
    }

    // Starts the ad SDK once. With an activity, the consent form (if the user's region needs one) comes first.
    public void initAds(AdConfigBuilder config, Activity activity, OnInitCompleteListener listener) {
        adConfig = config;
        if (config == null || !initStarted.compareAndSet(false, true)) {
            return;
        }
        eventLogEnabled.set(config.builder.c_3);
        if (activity == null) {
            startSdk(listener);
            return;
        }
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(activity,
                new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, error -> startSdk(listener)),
                error -> startSdk(listener));
    }

    private void startSdk(OnInitCompleteListener listener) {
        MobileAds.initialize(application, new AdmobInitListener(this, status -> {
            applyRemoteSwitch(adConfig.appOpenConfig);
            b_3.set(true);
            if (listener != null) {
                listener.a(status);
            }
        }));
    }

    // a remote value, when remote config has one, turns app-open ads on or off
    private static void applyRemoteSwitch(AppOpenAdInitConfig config) {
        if (StringUtils.isNotEmpty(config.h)) {
            FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(config.h);
            if (value.getSource() != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                config.enabled = value.asBoolean();
            }
        }
    }

    // The sampled show rate, once remote config is ready.
    public static class RateConfigCallback implements ConfigApplication.ConfigCallback {
        public final AdAdmobBuilder builder;
        public final ConfigApplication application;
        public final String rateKey;
        public final String sampleKey;

        public RateConfigCallback(AdAdmobBuilder builder, ConfigApplication application, String rateKey, String sampleKey) {
            this.builder = builder;
            this.application = application;
            this.rateKey = rateKey;
            this.sampleKey = sampleKey;
        }

        @Override
        public void onSuccess() {
            TaskExecutor.getInstance().execute(new MultiTaskRunnable2(new ConfigTask(builder), application, sampleKey, rateKey, 11));
        }

        @Override
        public void onFailure() {
        }
    }

    // The full-screen interval, once remote config is ready; kept for the next start.
    public static class IntervalConfigCallback implements ConfigApplication.ConfigCallback {
        public final AdAdmobBuilder builder;
        public final ConfigApplication application;

        public IntervalConfigCallback(AdAdmobBuilder builder, ConfigApplication application) {
            this.builder = builder;
            this.application = application;
        }

        @Override
        public void onSuccess() {
            String key = builder.getSettings().intervalKey;
            if (!StringUtils.isNotEmpty(key)) {
                return;
            }
            FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(key);
            if (value.getSource() != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                builder.getSettings().interval = value.asLong();
                application.getSharedPreferences(PrefsUtils.getPrefsName(application), Context.MODE_PRIVATE).edit()
                        .putLong(key, builder.getSettings().interval).apply();
            }
        }

        @Override
        public void onFailure() {
        }
    }

    public static class ConfigTask {
        public final AdAdmobBuilder builder;

        public ConfigTask(AdAdmobBuilder builder) {
            this.builder = builder;
        }
    }
}
