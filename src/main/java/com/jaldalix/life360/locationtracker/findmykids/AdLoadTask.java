package com.jaldalix.life360.locationtracker.findmykids;

/** @noinspection ALL*/
public final class AdLoadTask implements Runnable {

    public final int kind;

    public final com.applovin.impl.a.a.a_2 source;

    public AdLoadTask(com.applovin.impl.a.a.a_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        // Kind 0 passes the source to d; every other kind passes it to e.
        switch (kind) {
            case 0:
                com.applovin.impl.a.a.a_2.d(source);
                return;
            default:
                com.applovin.impl.a.a.a_2.e(source);
        }
    }
}
