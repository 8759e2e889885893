/*
 * Captures an adview y instance, a duration and a type so that run() can later hand the view and
 * the duration to one of two static methods on a.c; nothing changes after construction.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public final class AdViewDispatchRunnable implements Runnable {
    public final com.applovin.impl.adview.y adView;
    public final long duration;
    public final int type;

    public AdViewDispatchRunnable(com.applovin.impl.adview.y adView, long duration, int type) {
        this.type = type;
        this.adView = adView;
        this.duration = duration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        long duration = this.duration;
        com.applovin.impl.adview.y adView = this.adView;
        // Type 0 goes to c.c; every other type value goes to c.d with the same two arguments.
        switch (type) {
            case 0:
                com.applovin.impl.adview.activity.a.c.c(adView, duration);
                return;
            default:
                com.applovin.impl.adview.activity.a.c.d(adView, duration);
                return;
        }
    }
}
