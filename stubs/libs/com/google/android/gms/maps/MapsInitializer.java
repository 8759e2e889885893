// Stand-in for Google Maps' MapsInitializer (the map renderer needs Play services): the stand-in map needs no set-up, so it always succeeds.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    // 0 is ConnectionResult.SUCCESS.
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
