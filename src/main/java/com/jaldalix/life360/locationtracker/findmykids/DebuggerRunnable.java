/*
 * A Runnable over a stored b_2 instance: mode 0 passes it to the static b_2.d, and any other mode
 * calls its showMediationDebugger method.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.applovin.impl.mediation.debugger.b_2;

public final class DebuggerRunnable implements Runnable {
    public final int mode;
    public final b_2 debugger;
    public DebuggerRunnable(b_2 debugger,int i) {
        this.mode=i;
        this.debugger = debugger;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                b_2.d(this.debugger);
                break;
            default:
                this.debugger.showMediationDebugger();
                break;
        }
    }
}
