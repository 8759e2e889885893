/*
 * Does nothing until AdAdmobBuilder has both init configs and a context. The enter ids load only
 * when an enter config exists, while the interstitial ids always do. AdManager.load skips ids
 * already loading or loaded, so a repeated call adds no request for them.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;

// Loads the splash (enter) and default interstitials ahead of their first show.
public final class AdPreloader {
    public static void initialize() {
        AdAdmobBuilder builder = AdAdmobBuilder.INSTANCE;
        AdConfigBuilder config = builder.getInitConfigs();
        if (config == null || builder.getContext() == null) {
            return;
        }
        AdManager manager = AdManager.getInstance();
        if (config.enterConfig != null) {
            manager.load(builder.getContext(), config.enterConfig.adIds);
        }
        manager.load(builder.getContext(), config.interstitialConfig.adIds);
    }
}
