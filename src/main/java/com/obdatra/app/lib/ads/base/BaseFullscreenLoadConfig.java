package com.obdatra.app.lib.ads.base;

import com.obdatra.app.lib.ads.AdIds;

public class BaseFullscreenLoadConfig extends BaseLoadConfig {
    // load even when an ad is cached or a load is running
    public boolean forceLoad;

    public BaseFullscreenLoadConfig(AdIds adIds) {
        super(adIds);
    }
}
