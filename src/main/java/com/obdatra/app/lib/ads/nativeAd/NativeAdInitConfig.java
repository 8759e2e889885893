package com.obdatra.app.lib.ads.nativeAd;

import java.util.ArrayList;

public class NativeAdInitConfig {
    // preloading on, and what to preload (as the app configures it; ads here load when a screen asks)
    public boolean a;
    public final ArrayList<NativePreloadConfig> d = new ArrayList<>();
}
