/*
 * Switches from one session object to another: passing the same object twice does nothing, and
 * otherwise the new session gets a(null) before the previous one gets b(null), with either side
 * skipped when null. isReleased reports false for every session.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import androidx.annotation.Nullable;

public final class DrmSessionSwapper {
    public static boolean isReleased(com.applovin.exoplayer2.d.f session) {
        return false;
    }

    public static void swapSession(@Nullable com.applovin.exoplayer2.d.f previousSession, @Nullable com.applovin.exoplayer2.d.f newSession) {
        if (previousSession == newSession) {
            return;
        }
        if (newSession != null) {
            newSession.a(null);
        }
        if (previousSession != null) {
            previousSession.b(null);
        }
    }
}
