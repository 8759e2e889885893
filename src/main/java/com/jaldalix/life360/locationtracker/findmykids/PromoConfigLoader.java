/*
 * Runs one of two native-ad config paths for an AdLoader. Kind 0 reads the native config string
 * from Firebase Remote Config, or uses an empty string when no config builder is set, stores the
 * ConfigCipher.apply result in shared preferences, parses the raw remote string into an ad list
 * and queues a NativeAdLoadTask with kind 1. Any other kind reads the stored value back and runs
 * it through ConfigCipher.apply again. An empty result reports failure and drops the listener;
 * otherwise the value is parsed and a NativeAdLoadTask with kind 0 is queued. Both paths hand the
 * list to TaskExecutor rather than loading inline.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.ads.AdKeys;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdManager;
import com.obdatra.app.lib.executor.TaskExecutor;
import com.obdatra.app.lib.util.ConfigCipher;
import com.obdatra.app.lib.util.PrefsUtils;

import java.util.ArrayList;

import promote.core.ConfigApplication;

/** @noinspection ALL*/
public final class PromoConfigLoader implements Runnable {

    public final PCNativeAdManager.AdLoader loader;

    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Throws NullPointerException here if the loader is null, before any other work.
                loader.getClass();
                AdAdmobBuilder admobBuilder = AdAdmobBuilder.INSTANCE;
                AdConfigBuilder.Builder builder = admobBuilder.getConfigBuilder();
                PCNativeAdManager manager = loader.outer;
                // Stays empty when no config builder is set, so an empty string is then both
                // stored and parsed.
                String configValue = "";
                if (builder != null) {
                    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
                    manager.getClass();
                    configValue = config.getString(admobBuilder.getConfigBuilder().nativeConfig.remoteKey);
                }
                ConfigApplication app = loader.application;
                // Only the ConfigCipher.apply result, computed with the package name, is
                // persisted; the raw configValue is what gets parsed below.
                String decoded = ConfigCipher.apply(configValue, app.getPackageName());
                byte[] emptyBytes = {};
                AdKeys.INSTANCE.getClass();
                // The read path below builds the key with the same call and arguments, so both
                // kinds address the same preference entry.
                String key = StringFogImpl.a(emptyBytes, new byte[]{});
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences.Editor editor = app.getSharedPreferences(PrefsUtils.getPrefsName(app), 0).edit();
                editor.putString(key, decoded);
                // commit writes synchronously, so the value is stored before the load task below
                // is queued.
                editor.commit();
                PCNativeAdManager adManager = PCNativeAdManager.INSTANCE;
                manager.getClass();
                ArrayList list = PCNativeAdManager.parseAdList(configValue, app);
                // The fresh-fetch path uses NativeAdLoadTask kind 1; the cached path below uses
                // kind 0.
                TaskExecutor.getInstance().execute(new NativeAdLoadTask(loader, list, 1));
                return;
            default:
                loader.getClass();
                String configValue1 = "";
                byte[] emptyBytes1 = {};
                AdKeys.INSTANCE.getClass();
                String key1 = StringFogImpl.a(emptyBytes1, new byte[]{});
                ConfigApplication app1 = loader.application;
                SharedPreferences sharedPreferences = app1.getSharedPreferences(PrefsUtils.getPrefsName(app1), 0);
                // Falls back to the empty configValue1 when the key is absent. Either way the
                // value passes through ConfigCipher.apply, so a value stored by kind 0 goes
                // through it a second time.
                String value = ConfigCipher.apply(sharedPreferences.contains(key1)
                        ? sharedPreferences.getString(key1, "") : configValue1, app1.getPackageName());
                // TextUtils.isEmpty is true for both null and an empty string, so either result
                // takes the failure branch.
                if (TextUtils.isEmpty(value)) {
                    PCNativeAdManager.LoadListener listener = loader.listener;
                    if (listener != null) {
                        listener.onLoadFailed();
                    }
                    // Once the loader drops the listener, a later failure on this loader cannot
                    // notify that listener again.
                    loader.listener = null;
                } else {
                    PCNativeAdManager adManager1 = PCNativeAdManager.INSTANCE;
                    loader.outer.getClass();
                    ArrayList list1 = PCNativeAdManager.parseAdList(value, app1);
                    TaskExecutor.getInstance().execute(new NativeAdLoadTask(loader, list1, 0));
                }
        }
    }

    public PromoConfigLoader(PCNativeAdManager.AdLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }
}
