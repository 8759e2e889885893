package com.jaldalix.life360.locationtracker.findmykids;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/** The outcome of a native ad load. */
public interface NativeAdCallback {
    void onAdLoaded(NativeAd nativeAd);

    void onAdFailed(@Nullable LoadAdError loadAdError);
}
