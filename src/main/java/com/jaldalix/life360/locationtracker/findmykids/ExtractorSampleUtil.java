/*
 * Static forwarders to two x.a overloads, each adding a fixed trailing 0 after the caller's
 * arguments.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import java.io.IOException;

public final class ExtractorSampleUtil {
    public static int readSample(com.applovin.exoplayer2.e.x output, com.applovin.exoplayer2.k.g input, int length, boolean allowEndOfInput) throws IOException {
        // Returns whatever int the underlying call yields and lets its IOException propagate.
        return output.a(input, length, allowEndOfInput, 0);
    }

    public static void appendSampleData(com.applovin.exoplayer2.e.x output, com.applovin.exoplayer2.l.y data, int length) {
        output.a(data, length, 0);
    }
}
