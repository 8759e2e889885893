/*
 * A Runnable that runs one of two static ComputableLiveData operations on a stored instance,
 * chosen by mode: 0 calls a, and 1 or any other value calls b.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import androidx.lifecycle.ComputableLiveData;

public final class ComputeRunnable implements Runnable {
    public final int mode;
    public final ComputableLiveData liveData;
    public ComputeRunnable(ComputableLiveData data, int i) {
        this.mode=i;
        this.liveData = data;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ComputableLiveData.a(liveData);
                break;
            case 1:
            default:
                ComputableLiveData.b(liveData);
                break;
        }
    }
}
