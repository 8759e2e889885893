/*
 * Runs one of two calls on a captured ui.f object as a Runnable. Mode 0 calls the static u with
 * it, and any other mode calls its instance method nt directly.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public final class PlayerViewRunnable implements Runnable {
    public final int mode;
    public final com.applovin.exoplayer2.ui.f target;

    public PlayerViewRunnable(com.applovin.exoplayer2.ui.f fVar, int i) {
        this.mode = i;
        this.target = fVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        com.applovin.exoplayer2.ui.f fVar = this.target;
        switch (i) {
            case 0:
                com.applovin.exoplayer2.ui.f.u(fVar);
                return;
            default:
                fVar.nt();
                return;
        }
    }
}
