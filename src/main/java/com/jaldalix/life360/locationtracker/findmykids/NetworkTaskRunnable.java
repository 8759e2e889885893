/*
 * Defers one of two static calls on the captured target as a Runnable. Mode 0 runs d and any other
 * value runs e, with no result and no error handling of its own.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public final class NetworkTaskRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.network.f target;

    public NetworkTaskRunnable(com.applovin.impl.sdk.network.f fVar, int i) {
        this.mode = i;
        this.target = fVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        com.applovin.impl.sdk.network.f fVar = this.target;
        switch (i) {
            case 0:
                com.applovin.impl.sdk.network.f.d(fVar);
                return;
            default:
                com.applovin.impl.sdk.network.f.e(fVar);
                return;
        }
    }
}
