/*
 * Captures a payload, a tag and two long values so that a timed call can be run later as a
 * Runnable. The kind decides which class payload is cast to and which static method receives all
 * four values.
 */
package com.jaldalix.life360.locationtracker.findmykids;

/** @noinspection ALL*/
public final class ExoTimedTask implements Runnable {

    public final int kind;

    /**
     * Must be a g.a_2 for kind 0 and an n.a_2 for any other kind, because run casts it before the
     * call.
     */
    public final Object payload;

    public final String tag;

    /**
     * Passed through unchanged together with end; nothing here checks their order.
     */
    public final long start;

    public final long end;

    public ExoTimedTask(Object payload, String tag, long start, long end, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.tag = tag;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.b.g.a_2.j((com.applovin.exoplayer2.b.g.a_2) payload, tag, start, end);
                return;
            default:
                com.applovin.exoplayer2.m.n.a_2.e((com.applovin.exoplayer2.m.n.a_2) payload, tag, start, end);
        }
    }
}
