package com.obdatra.app.lib.ads.nativeAd;

import java.util.ArrayList;

public class NativeAdInitConfig {
    public boolean a;
    public final ArrayList<NativePreloadConfig> d = new ArrayList<>();
}
