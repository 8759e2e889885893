package com.obdatra.app.lib.ads.openAd;

import android.app.Dialog;

import com.obdatra.app.lib.ads.AdIds;

public class AppOpenAdShowConfig {
    public final AdIds adIds;
    public final String placement;
    // shown while waiting delayMillis before the ad (showType 1 and 2)
    public final Dialog loadingDialog;
    public final long delayMillis;
    // 0 show at once, 1 after the loading dialog, 2 also keep the dialog up delayMillis after the ad
    public final int showType;
    public final boolean immersiveMode;
    // show even when the app's OnAppOpenAdControlShowListener says no
    public boolean ignoreControl;

    public AppOpenAdShowConfig(AdIds adIds, String placement, Dialog loadingDialog, long delayMillis, int showType, boolean immersiveMode) {
        this.adIds = adIds;
        this.placement = placement;
        this.loadingDialog = loadingDialog;
        this.delayMillis = delayMillis;
        this.showType = showType;
        this.immersiveMode = immersiveMode;
    }
}
