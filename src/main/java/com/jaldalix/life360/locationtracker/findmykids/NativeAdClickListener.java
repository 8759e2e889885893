/*
 * Routes a view click to one of two static NativeAd handlers, passing the captured ad and the
 * clicked view. Mode 0 selects e, and every other value selects c.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int mode;
    public final NativeAd nativeAd;

    public NativeAdClickListener(NativeAd nativeAd, int i) {
        this.mode = i;
        this.nativeAd = nativeAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        NativeAd nativeAd = this.nativeAd;
        switch (i) {
            case 0:
                NativeAd.e(nativeAd, view);
                return;
            default:
                NativeAd.c(nativeAd, view);
                return;
        }
    }
}
