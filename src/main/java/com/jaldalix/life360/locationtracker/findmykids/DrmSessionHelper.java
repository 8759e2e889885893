/*
 * Gives fixed DRM session hooks for a manager: acquiring always returns the static tk value of a_2
 * whatever looper, dispatcher or format is passed, and preparing and releasing do nothing.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.os.Looper;

import androidx.annotation.Nullable;

public final class DrmSessionHelper {
    public static com.applovin.exoplayer2.d.h.a_2 acquireSession(com.applovin.exoplayer2.d.h drmManager, Looper looper, @Nullable com.applovin.exoplayer2.d.g.a_2 eventDispatcher, com.applovin.exoplayer2.v format) {
        return com.applovin.exoplayer2.d.h.a_2.tk;
    }

    public static void prepareSession(com.applovin.exoplayer2.d.h drmManager) {
    }

    public static void releaseSession(com.applovin.exoplayer2.d.h drmManager) {
    }
}
