package com.obdatra.app.lib.ads.pcNativeAd;

public class PCNativeAdInitConfig {
}
