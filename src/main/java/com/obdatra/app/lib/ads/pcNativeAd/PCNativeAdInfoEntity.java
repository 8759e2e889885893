package com.obdatra.app.lib.ads.pcNativeAd;

// One in-house promotion (another app of the studio).
public class PCNativeAdInfoEntity {
}
