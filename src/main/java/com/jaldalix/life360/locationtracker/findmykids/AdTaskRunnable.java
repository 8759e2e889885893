/*
 * Packages one of eleven parameterless static calls on a single captured target as a Runnable, so
 * the call can be posted to a thread or executor and run later. The mode fixed at construction
 * decides which call run performs, and neither the target nor the mode changes afterwards.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public final class AdTaskRunnable implements Runnable {
    /**
     * Values 0 through 9 each map to their own static method. Every other value, including
     * negatives, falls through to the default branch and calls v.
     */
    public final int mode;
    public final com.applovin.impl.sdk.a.h target;

    public AdTaskRunnable(com.applovin.impl.sdk.a.h hVar, int i) {
        this.mode = i;
        this.target = hVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        com.applovin.impl.sdk.a.h hVar = this.target;
        switch (i) {
            case 0:
                com.applovin.impl.sdk.a.h.n(hVar);
                return;
            case 1:
                com.applovin.impl.sdk.a.h.u(hVar);
                return;
            case 2:
                com.applovin.impl.sdk.a.h.k(hVar);
                return;
            case 3:
                com.applovin.impl.sdk.a.h.r(hVar);
                return;
            case 4:
                com.applovin.impl.sdk.a.h.j(hVar);
                return;
            case 5:
                com.applovin.impl.sdk.a.h.t(hVar);
                return;
            case 6:
                com.applovin.impl.sdk.a.h.o(hVar);
                return;
            case 7:
                com.applovin.impl.sdk.a.h.q(hVar);
                return;
            case 8:
                com.applovin.impl.sdk.a.h.p(hVar);
                return;
            case 9:
                com.applovin.impl.sdk.a.h.m(hVar);
                return;
            default:
                com.applovin.impl.sdk.a.h.v(hVar);
                return;
        }
    }
}
