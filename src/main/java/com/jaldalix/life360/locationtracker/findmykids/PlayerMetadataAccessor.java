/*
 * Returns whatever aw yields on the given q; a null argument throws NullPointerException.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.applovin.exoplayer2.ak;

public final class PlayerMetadataAccessor {
    public static ak getMetadata(com.applovin.exoplayer2.q qVar) {
        return qVar.aw();
    }
}
