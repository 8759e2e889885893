/*
 * Forwards a key, which may be null, to the B method of the given ap object and returns the
 * collection it gives back, adding no logic of its own.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.applovin.exoplayer2.common.a.ap;

import java.util.Collection;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CollectionLookup<K, V> {
    public static Collection asCollection(ap multimap, @NullableDecl Object key) {
        return multimap.B(key);
    }
}
