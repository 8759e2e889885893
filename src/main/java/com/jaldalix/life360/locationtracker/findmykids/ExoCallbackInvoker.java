/*
 * Adapts a stored owner and string key into a one-argument callback. When invoked, the value is
 * cast to b and forwarded with owner and key to c for kind 0, or to F for any other kind.
 */
package com.jaldalix.life360.locationtracker.findmykids;

/** @noinspection ALL*/
public final class ExoCallbackInvoker implements com.applovin.exoplayer2.l.p.a_2 {

    public final int kind;

    public final com.applovin.exoplayer2.a.b.a_2 owner;

    public final String key;

    public ExoCallbackInvoker(com.applovin.exoplayer2.a.b.a_2 owner, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void invoke(Object value) {
        switch (kind) {
            case 0:
                // A value that is not a b throws ClassCastException before any call is made; a
                // null value passes the cast.
                com.applovin.exoplayer2.a.a_2.c(owner, key, (com.applovin.exoplayer2.a.b) value);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.F(owner, key, (com.applovin.exoplayer2.a.b) value);
        }
    }
}
