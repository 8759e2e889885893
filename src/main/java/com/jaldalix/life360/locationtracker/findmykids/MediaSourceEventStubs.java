/*
 * Provides empty static bodies for five media-source load events: started, completed, canceled,
 * error and upstream discarded. Each takes the same leading q, int and nullable p.a_2 arguments,
 * and calling any of them has no effect and returns at once.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class MediaSourceEventStubs {
    public static void onLoadCanceled(com.applovin.exoplayer2.h.q qVar, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 aVar,
            com.applovin.exoplayer2.h.j jVar, com.applovin.exoplayer2.h.m mVar) {
    }

    /**
     * The IOException and boolean are accepted and dropped; nothing is rethrown, logged or
     * recorded.
     */
    public static void onLoadError(com.applovin.exoplayer2.h.q qVar, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 aVar,
            com.applovin.exoplayer2.h.j jVar, com.applovin.exoplayer2.h.m mVar, IOException iOException, boolean z) {
    }

    public static void onUpstreamDiscarded(com.applovin.exoplayer2.h.q qVar, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 aVar,
            com.applovin.exoplayer2.h.m mVar) {
    }

    public static void onLoadCompleted(com.applovin.exoplayer2.h.q qVar, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 aVar,
            com.applovin.exoplayer2.h.j jVar, com.applovin.exoplayer2.h.m mVar) {
    }

    public static void onLoadStarted(com.applovin.exoplayer2.h.q qVar, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 aVar,
            com.applovin.exoplayer2.h.j jVar, com.applovin.exoplayer2.h.m mVar) {
    }
}
