package com.jaldalix.life360.locationtracker.findmykids;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Hands the loaded ad to its view once the view's children are set. */
public class NativeAdViewRunnable implements Runnable {
    public final NativeAdView nativeAdView;
    public final NativeAd nativeAd;

    public NativeAdViewRunnable(NativeAdView nativeAdView, NativeAd nativeAd) {
        this.nativeAdView = nativeAdView;
        this.nativeAd = nativeAd;
    }

    @Override
    public void run() {
        nativeAdView.setNativeAd(nativeAd);
    }
}
