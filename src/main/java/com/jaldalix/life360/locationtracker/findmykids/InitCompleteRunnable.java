/*
 * A Runnable that delivers a saved InitStatus to an OnInitCompleteListener and skips delivery when
 * the listener is null. Both switch branches do the same work, so the mode value does not change
 * the outcome.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.InitStatus;
import com.obdatra.app.lib.ads.listener.OnInitCompleteListener;

public final class InitCompleteRunnable implements Runnable {
    public final int mode;
    public final InitStatus status;
    public final OnInitCompleteListener listener;

    public InitCompleteRunnable(OnInitCompleteListener listener, InitStatus status, int i) {
        this.mode = i;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Reading INSTANCE triggers AdAdmobBuilder's static initialization, if it has not
                // run yet, before the listener is called.
                AdAdmobBuilder instance = AdAdmobBuilder.INSTANCE;
                if (listener != null) {
                    listener.a(status);
                }
                break;
            }
            default: {
                AdAdmobBuilder instance = AdAdmobBuilder.INSTANCE;
                if (listener != null) {
                    listener.a(status);
                }
                break;
            }
        }
    }
}
