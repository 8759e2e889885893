/*
 * App-open load request; it adds nothing to the full-screen base, so forceLoad starts false.
 */
package com.obdatra.app.lib.ads.openAd;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseFullscreenLoadConfig;

public class AppOpenAdLoadConfig extends BaseFullscreenLoadConfig {
    public AppOpenAdLoadConfig(AdIds adIds) {
        super(adIds);
    }
}
