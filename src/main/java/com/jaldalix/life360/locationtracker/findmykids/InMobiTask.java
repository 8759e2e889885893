/*
 * Defers a call on a j9 owner as a Runnable: kind 0 calls its static a and any other kind calls b,
 * each with the owner.
 */
package com.jaldalix.life360.locationtracker.findmykids;

/** @noinspection ALL*/
public final class InMobiTask implements Runnable {

    public final int kind;

    public final com.inmobi.media.j9 owner;

    public InMobiTask(com.inmobi.media.j9 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.j9.a(owner);
                return;
            default:
                com.inmobi.media.j9.b(owner);
        }
    }
}
