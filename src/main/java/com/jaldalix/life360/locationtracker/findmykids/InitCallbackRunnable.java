/*
 * Defers one of two static VungleInitializer calls, b or c, and both take the listener and the
 * initializer in that order. The constructor that was used fixes which one runs: the
 * listener-first constructor sets type 1 and leads to c, and the initializer-first one sets type 0
 * and leads to b.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.internal.VungleInitializer;

public final class InitCallbackRunnable implements Runnable {
    public final int taskType;
    public final InitializationListener listener;
    public final VungleInitializer initializer;

    /**
     * Only the argument order picks the callback, so swapping the arguments at a call site changes
     * which method runs.
     */
    public InitCallbackRunnable(InitializationListener initializationListener, VungleInitializer vungleInitializer) {
        this.taskType = 1;
        this.listener = initializationListener;
        this.initializer = vungleInitializer;
    }

    public InitCallbackRunnable(VungleInitializer vungleInitializer, InitializationListener initializationListener) {
        this.taskType = 0;
        this.initializer = vungleInitializer;
        this.listener = initializationListener;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        VungleInitializer vungleInitializer = this.initializer;
        InitializationListener initializationListener = this.listener;
        switch (taskType) {
            case 0:
                VungleInitializer.b(initializationListener, vungleInitializer);
                return;
            default:
                VungleInitializer.c(initializationListener, vungleInitializer);
                return;
        }
    }
}
