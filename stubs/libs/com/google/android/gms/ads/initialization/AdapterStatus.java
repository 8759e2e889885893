// Stand-in for AdMob's AdapterStatus (the ad service can't be had here): one mediation adapter's state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
