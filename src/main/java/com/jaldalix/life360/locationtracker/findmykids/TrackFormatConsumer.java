/*
 * Adapts a listener-event interface of the bundled player by capturing a listener, an index and
 * two an.e values, then forwarding them with each object invoke() receives to the static a_2.f0.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.applovin.exoplayer2.an;

public final class TrackFormatConsumer implements com.applovin.exoplayer2.l.p.a_2 {
    public final int index;
    public final com.applovin.exoplayer2.a.b.a_2 listener;
    public final an.e formatInfo;
    public final an.e extraInfo;

    public TrackFormatConsumer(com.applovin.exoplayer2.a.b.a_2 listener, an.e formatInfo, an.e extraInfo, int index) {
        this.listener = listener;
        this.index = index;
        this.formatInfo = formatInfo;
        this.extraInfo = extraInfo;
    }

    @Override
    public final void invoke(Object obj) {
        an.e extraInfo = this.extraInfo;
        // The incoming object must be an a.b, or the cast throws a ClassCastException.
        com.applovin.exoplayer2.a.b analyticsListener = (com.applovin.exoplayer2.a.b) obj;
        com.applovin.exoplayer2.a.a_2.f0(this.listener, this.index, this.formatInfo, extraInfo, analyticsListener);
    }
}
