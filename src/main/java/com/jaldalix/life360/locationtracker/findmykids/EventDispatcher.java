/*
 * A callback that casts each invoked event object to com.applovin.exoplayer2.a.b and passes it,
 * with the stored listener and session, to one static a_2 method chosen by mode. Mode 0 calls H, 1
 * calls S, 2 calls t, and any other value calls j0. An object of another type throws
 * ClassCastException.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public final class EventDispatcher implements com.applovin.exoplayer2.l.p.a_2 {
    public final int mode;
    public final com.applovin.exoplayer2.a.b.a_2 listener;
    public final com.applovin.exoplayer2.c.e session;
    public EventDispatcher(com.applovin.exoplayer2.a.b.a_2 a,int i,com.applovin.exoplayer2.c.e session) {
        this.mode=i;
        this.listener=a;
        this.session=session;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                com.applovin.exoplayer2.a.a_2.H(this.listener, this.session, (com.applovin.exoplayer2.a.b) obj);
                break;
            case 1:
                com.applovin.exoplayer2.a.a_2.S(this.listener, this.session, (com.applovin.exoplayer2.a.b) obj);
                break;
            case 2:
                com.applovin.exoplayer2.a.a_2.t(this.listener, this.session, (com.applovin.exoplayer2.a.b) obj);
                break;
            default:
                com.applovin.exoplayer2.a.a_2.j0(this.listener, this.session, (com.applovin.exoplayer2.a.b) obj);
                break;
        }
    }
}
