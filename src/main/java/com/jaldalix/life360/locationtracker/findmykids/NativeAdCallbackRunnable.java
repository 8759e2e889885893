/*
 * Runs one of five callbacks for a Vungle native ad: callbackType 0 to 3 pick a, e, f or c on
 * NativeAd$adPlayCallback$1, and any other value picks d, each given the same ad.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

public final class NativeAdCallbackRunnable implements Runnable {
    /**
     * Values above 3 and negative values all reach d.
     */
    public final int callbackType;
    public final NativeAd ad;

    public NativeAdCallbackRunnable(NativeAd nativeAd, int callbackType) {
        this.callbackType = callbackType;
        this.ad = nativeAd;
    }

    @Override
    public final void run() {
        int callbackType = this.callbackType;
        NativeAd nativeAd = this.ad;
        switch (callbackType) {
            case 0:
                NativeAd$adPlayCallback$1.a(nativeAd);
                return;
            case 1:
                NativeAd$adPlayCallback$1.e(nativeAd);
                return;
            case 2:
                NativeAd$adPlayCallback$1.f(nativeAd);
                return;
            case 3:
                NativeAd$adPlayCallback$1.c(nativeAd);
                return;
            default:
                NativeAd$adPlayCallback$1.d(nativeAd);
                return;
        }
    }
}
