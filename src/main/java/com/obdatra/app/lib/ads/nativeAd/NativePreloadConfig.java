/*
 * Native preload request; it passes the caller's ad unit straight to the base.
 */
package com.obdatra.app.lib.ads.nativeAd;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseNativeBannerPreloadConfig;

public class NativePreloadConfig extends BaseNativeBannerPreloadConfig {
    public NativePreloadConfig(AdIds preloadIds) {
        super(preloadIds);
    }
}
