/*
 * Returns the shared immutable empty map from Collections and ignores the given source argument.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapProvider {

    public static Map emptyMap(com.applovin.exoplayer2.k.i source) {
        return Collections.emptyMap();
    }
}
