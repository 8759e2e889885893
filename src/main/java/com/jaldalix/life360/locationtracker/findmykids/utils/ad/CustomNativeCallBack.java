/*
 * Receives the loaded native ad wrapper once NativeAdHelper.loadNativeAd has made the ad view
 * visible.
 */
package com.jaldalix.life360.locationtracker.findmykids.utils.ad;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obdatra.app.lib.ads.base.BaseAd;

public interface CustomNativeCallBack {
    void onAdLoaded(BaseAd<NativeAd> ad);
}
