package com.obdatra.app.lib.ads.base;

import android.view.ViewGroup;

import com.obdatra.app.lib.ads.AdIds;

import java.lang.ref.WeakReference;

// A banner/native load into one container.
public class BaseNativeBannerLoadConfig extends BaseLoadConfig {
    public String placement;
    public WeakReference<ViewGroup> containerRef;
    // make a new ad view instead of reusing the cached one
    public boolean recreate;
    // a load repeated for the same container (refresh, showAd)
    public boolean reloading;

    public BaseNativeBannerLoadConfig(AdIds adIds, String placement, ViewGroup container) {
        super(adIds);
        this.placement = placement;
        this.containerRef = new WeakReference<>(container);
    }

    public ViewGroup getContainer() {
        return containerRef == null ? null : containerRef.get();
    }
}
