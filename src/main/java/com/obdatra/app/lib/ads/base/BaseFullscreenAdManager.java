package com.obdatra.app.lib.ads.base;

// State shared by every full-screen ad (app-open, interstitial): only one shows at a time.
public class BaseFullscreenAdManager {
    public static volatile boolean isFullscreenShowing;
}
