package com.obdatra.app.lib.ads.enterAd;

import com.obdatra.app.lib.ads.AdIds;

// The interstitial shown when the app is entered from the splash screen.
public class EnterAdInitConfig {
    public AdIds adIds;
    public int f;
}
