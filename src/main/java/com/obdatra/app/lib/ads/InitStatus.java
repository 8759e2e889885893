package com.obdatra.app.lib.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class InitStatus {
    public final InitializationStatus status;

    public InitStatus(InitializationStatus status) {
        this.status = status;
    }
}
