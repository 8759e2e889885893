/*
 * Captures a MaxAd, its listener and a boolean so that a listener notification can run later as a
 * Runnable. The mode picks which of eight static helpers receives them, always in flag, listener,
 * ad order.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class MaxAdEventRunnable implements Runnable {
    public final MaxAd ad;
    /**
     * This value is passed unchanged to whichever helper runs; run never branches on it itself.
     */
    public final boolean flag;
    public final MaxAdListener listener;
    /**
     * Cases 0 to 6 each have their own helper, and any other value goes to x in the default
     * branch. The constructor takes the flag first and the mode last.
     */
    public final int mode;

    public MaxAdEventRunnable(boolean z, MaxAdListener maxAdListener, MaxAd maxAd, int i) {
        this.mode = i;
        this.flag = z;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        boolean z = this.flag;
        MaxAd maxAd = this.ad;
        MaxAdListener maxAdListener = this.listener;
        switch (i) {
            case 0:
                com.applovin.impl.sdk.utils.m.i(z, maxAdListener, maxAd);
                return;
            case 1:
                com.applovin.impl.sdk.utils.m.R(z, maxAdListener, maxAd);
                return;
            case 2:
                com.applovin.impl.sdk.utils.m.m(z, maxAdListener, maxAd);
                return;
            case 3:
                com.applovin.impl.sdk.utils.m.K(z, maxAdListener, maxAd);
                return;
            case 4:
                com.applovin.impl.sdk.utils.m.v(z, maxAdListener, maxAd);
                return;
            case 5:
                com.applovin.impl.sdk.utils.m.N(z, maxAdListener, maxAd);
                return;
            case 6:
                com.applovin.impl.sdk.utils.m.l(z, maxAdListener, maxAd);
                return;
            default:
                com.applovin.impl.sdk.utils.m.x(z, maxAdListener, maxAd);
                return;
        }
    }
}
