/*
 * Decides ad settings at startup for a builder, reading and writing the application's shared
 * preferences, and taskType picks which of two jobs runs. Type 0 builds a key from the settings'
 * key prefix, a fixed suffix and the app's version name. It then compares the rate stored under
 * that key with a stored or newly drawn random sample and sets the builder's enabled flag from the
 * result. Any other type loads a saved interval in place of the settings' default. Both paths end
 * by registering a config callback with the application and passing it the builder and the keys it
 * used.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.util.PrefsUtils;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import promote.core.ConfigApplication;

public final class AdConfigRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 for the show-rate check, and any other value for the interval
     * load.
     */
    public final int taskType;
    public final AdAdmobBuilder builder;
    public final ConfigApplication application;

    public AdConfigRunnable(AdAdmobBuilder adAdmobBuilder, ConfigApplication myApplication, int taskType) {
        this.taskType = taskType;
        this.builder = adAdmobBuilder;
        this.application = myApplication;
    }

    @Override
    public final void run() {
        boolean sampled = false;
        int taskType = this.taskType;
        AdAdmobBuilder adAdmobBuilder = this.builder;
        ConfigApplication configApplication = this.application;
        switch (taskType) {
            case 0:
                AdAdmobBuilder instance = AdAdmobBuilder.instance;
                StringBuilder sb = new StringBuilder();
                sb.append(adAdmobBuilder.getSettings().keyPrefix);
                byte[] encoded = {-110};
                sb.append(StringFogImpl.a(encoded, new byte[0]));
                // If the package lookup throws, the stack trace is printed and the key is built
                // without a version part.
                String versionName = "";
                try {
                    versionName = configApplication.getPackageManager().getPackageInfo(configApplication.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                sb.append(versionName);
                // The version name is part of the key, so each app version keeps its own stored
                // rate and sample.
                String rateKey = sb.toString();
                StringBuilder sampleKeyBuilder = new StringBuilder(rateKey);
                sampleKeyBuilder.append(StringFogImpl.a(new byte[0], new byte[0]));
                String sampleKey = sampleKeyBuilder.toString();
                double showRate = adAdmobBuilder.getSettings().showRate;
                AtomicBoolean enabled = adAdmobBuilder.enabled;
                // A configured rate of 1.0 or more skips sampling and enables ads outright; below
                // that, the stored rate is compared with a sample.
                if (showRate < 1.0d) {
                    float defaultRate = (float) adAdmobBuilder.getSettings().showRate;
                    // A rate stored under the key overrides the settings value, and the sample
                    // defaults to -1 so a first run always falls into the redraw below.
                    float rate = PrefsUtils.getFloat(configApplication, rateKey, defaultRate);
                    float sample = PrefsUtils.getFloat(configApplication, sampleKey, -1.0f);
                    // A missing or out-of-range stored sample is replaced by a new random one in [0, 1)
                    if (sample < 0.0f || sample > 1.0f) {
                        // nextInt(100)/100 gives steps of 0.01 from 0.00 to 0.99, and committing
                        // it keeps the same draw for this install on later runs.
                        sample = new Random().nextInt(100) / 100.0f;
                        SharedPreferences.Editor edit = configApplication.getSharedPreferences(PrefsUtils.getPrefsName(configApplication), 0).edit();
                        edit.putFloat(sampleKey, sample);
                        edit.commit();
                    }
                    // Example: rate 0.3 with sample 0.25 enables ads and with sample 0.42 disables
                    // them; a rate of 0 enables only a sample of 0.00.
                    if (rate >= sample) {
                        sampled = true;
                    }
                    enabled.set(sampled);
                } else {
                    enabled.set(true);
                }
                // The callback gets both keys, so it works with the same stored values that were
                // just read.
                configApplication.registerConfigCallback(new AdAdmobBuilder.RateConfigCallback(adAdmobBuilder, configApplication, rateKey, sampleKey));
                return;
            default:
                AdAdmobBuilder sharedInstance = AdAdmobBuilder.instance;
                String intervalKey = adAdmobBuilder.getSettings().intervalKey;
                long interval = adAdmobBuilder.getSettings().interval;
                SharedPreferences sharedPreferences = configApplication.getSharedPreferences(PrefsUtils.getPrefsName(configApplication), 0);
                // The stored interval is used only when its key exists, and either value is then
                // written back into the settings object.
                if (sharedPreferences.contains(intervalKey)) {
                    interval = sharedPreferences.getLong(intervalKey, interval);
                }
                adAdmobBuilder.getSettings().interval = interval;
                configApplication.registerConfigCallback(new AdAdmobBuilder.IntervalConfigCallback(adAdmobBuilder, configApplication));
                return;
        }
    }
}
