/*
 * Base of all load requests: the ad unit to load, plus a flag that starts true.
 */
package com.obdatra.app.lib.ads.base;

import com.obdatra.app.lib.ads.AdIds;

public class BaseLoadConfig {
    public AdIds adIds;
    public boolean cachedFlag = true;

    public BaseLoadConfig(AdIds adIds) {
        this.adIds = adIds;
    }
}
