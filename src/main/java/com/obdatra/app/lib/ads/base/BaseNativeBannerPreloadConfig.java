/*
 * Preload request that names its ad unit; the unit may be null, as BannerPreloadConfig passes.
 */
package com.obdatra.app.lib.ads.base;

import com.obdatra.app.lib.ads.AdIds;

public class BaseNativeBannerPreloadConfig {
    public AdIds preloadIds;

    public BaseNativeBannerPreloadConfig(AdIds preloadIds) {
        this.preloadIds = preloadIds;
    }
}
