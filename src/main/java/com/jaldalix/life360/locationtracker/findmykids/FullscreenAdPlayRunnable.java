/*
 * Wraps a BaseFullscreenAd and an int type so that a later run() invokes one of six static methods
 * on BaseFullscreenAd$play$1 with that ad; the ad and the type never change after construction.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$1;

public final class FullscreenAdPlayRunnable implements Runnable {
    public final BaseFullscreenAd ad;
    public final int type;

    public FullscreenAdPlayRunnable(BaseFullscreenAd baseFullscreenAd, int type) {
        this.type = type;
        this.ad = baseFullscreenAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        BaseFullscreenAd baseFullscreenAd = this.ad;
        // The mapping is 0→c, 1→d, 2→f, 3→e, 4→g, so cases 2 and 3 are not in letter order; any
        // value outside 0–4 falls to b.
        switch (type) {
            case 0:
                BaseFullscreenAd$play$1.c(baseFullscreenAd);
                return;
            case 1:
                BaseFullscreenAd$play$1.d(baseFullscreenAd);
                return;
            case 2:
                BaseFullscreenAd$play$1.f(baseFullscreenAd);
                return;
            case 3:
                BaseFullscreenAd$play$1.e(baseFullscreenAd);
                return;
            case 4:
                BaseFullscreenAd$play$1.g(baseFullscreenAd);
                return;
            default:
                BaseFullscreenAd$play$1.b(baseFullscreenAd);
                return;
        }
    }
}
