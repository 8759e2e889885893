/*
 * Defers one of two static calls on the stored owner and data. Kind 0 calls g, and any other kind
 * calls c. The constructor takes owner, data and kind in that order.
 */
package com.jaldalix.life360.locationtracker.findmykids;

// Runs one of two player tasks, picked by kind, with the stored owner and data.
public final class PlayerTaskRunnable implements Runnable {

    public final int kind;

    public final com.applovin.exoplayer2.c.e data;

    public final com.applovin.exoplayer2.m.n.a_2 owner;

    public PlayerTaskRunnable(com.applovin.exoplayer2.m.n.a_2 owner, com.applovin.exoplayer2.c.e data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        // Only 0 selects g. For example, kinds 1, 2 or -1 all go to c.
        switch (this.kind) {
            case 0:
                com.applovin.exoplayer2.m.n.a_2.g(this.owner, this.data);
                return;
            default:
                com.applovin.exoplayer2.m.n.a_2.c(this.owner, this.data);
                return;
        }
    }
}
