/*
 * Static methods named for loading events: start, progress, error, cancel, finish, resume and
 * pause. Each takes a loader object, an int and a nullable media period. Every body is empty, so
 * calling any of them has no effect, and the extra progress and error arguments are discarded.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import androidx.annotation.Nullable;

public final class NoopCallbacks {
    public static void onLoadStarted(com.applovin.exoplayer2.d.g loaderManager, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriod) {
    }
    public static void onLoadProgress(com.applovin.exoplayer2.d.g loaderManager, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriod, int i2) {

    }
    public static void onLoadError(com.applovin.exoplayer2.d.g loaderManager, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriod, Exception exc) {

    }
    public static void onLoadCancelled(com.applovin.exoplayer2.d.g loaderManager, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriod) {
    }
    public static void onLoadFinished(com.applovin.exoplayer2.d.g loaderManager, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriod) {
    }
    public static void onLoadResumed(com.applovin.exoplayer2.d.g loaderManager, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriod) {
    }
    @Deprecated
    public static void onLoadPaused(com.applovin.exoplayer2.d.g loaderManager, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriod) {
    }
}
