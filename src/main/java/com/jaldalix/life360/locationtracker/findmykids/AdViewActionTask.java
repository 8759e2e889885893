/*
 * Bundles a host and a kind into a Runnable that, when run, forwards the host to one of six static
 * methods on b. The kind is fixed at construction, so one instance always makes the same call.
 */
package com.jaldalix.life360.locationtracker.findmykids;

/** @noinspection ALL*/
public final class AdViewActionTask implements Runnable {

    public final int kind;

    public final com.applovin.impl.adview.b host;

    public AdViewActionTask(com.applovin.impl.adview.b host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        // Kinds 0 through 4 each map to one static method; any value outside that range, such as 5
        // or -1, falls to p.
        switch (kind) {
            case 0:
                com.applovin.impl.adview.b.k(host);
                return;
            case 1:
                com.applovin.impl.adview.b.u(host);
                return;
            case 2:
                com.applovin.impl.adview.b.q(host);
                return;
            case 3:
                com.applovin.impl.adview.b.r(host);
                return;
            case 4:
                com.applovin.impl.adview.b.v(host);
                return;
            default:
                com.applovin.impl.adview.b.p(host);
        }
    }
}
