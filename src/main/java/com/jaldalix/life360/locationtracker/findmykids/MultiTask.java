/*
 * Packs two objects and a long into a Runnable that feeds them to one of three unrelated static
 * methods. The kind decides the target and the casts applied to first and second, so the objects
 * must match the kind chosen at construction.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

/** @noinspection ALL*/
public final class MultiTask implements Runnable {

    public final int kind;

    /**
     * Cast to n.a_2 for kind 0, to s for kind 1 and to d for any other kind.
     */
    public final Object first;

    /**
     * Passed as is for kind 0, cast to Context for kind 1 and to Thread otherwise.
     */
    public final Object second;

    /**
     * Forwarded unchanged as the third argument to every target.
     */
    public final long time;

    public MultiTask(Object first, Object second, long time, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.m.n.a_2.h((com.applovin.exoplayer2.m.n.a_2) first, second, time);
                return;
            case 1:
                com.applovin.impl.adview.s.c((com.applovin.impl.adview.s) first, (Context) second, time);
                return;
            default:
                com.applovin.impl.sdk.e.d.a((com.applovin.impl.sdk.e.d) first, (Thread) second, time);
        }
    }
}
