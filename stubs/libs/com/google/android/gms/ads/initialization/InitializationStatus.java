// Stand-in for AdMob's InitializationStatus (the ad service can't be had here): the state of each mediation adapter.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
