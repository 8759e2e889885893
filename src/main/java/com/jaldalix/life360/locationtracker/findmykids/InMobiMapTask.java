/*
 * Defers a call that hands a holder and a map to one of two static methods on e, with kind 0
 * choosing s and any other kind choosing r.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import java.util.Map;

/** @noinspection ALL*/
public final class InMobiMapTask implements Runnable {

    public final int kind;

    public final com.inmobi.ads.controllers.e holder;

    /**
     * The same map reference is handed on when the task runs; no copy is taken at construction.
     */
    public final Map map;

    public InMobiMapTask(com.inmobi.ads.controllers.e holder, Map map, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.ads.controllers.e.s(holder, map);
                return;
            default:
                com.inmobi.ads.controllers.e.r(holder, map);
        }
    }
}
