/*
 * Returns whatever ox yields for the given event; a null event throws NullPointerException.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public final class MediaUtils {

	public static com.applovin.exoplayer2.k.i getCurrentInfo(com.applovin.exoplayer2.k.t.b event) {
		return event.ox();
	}
}
