/*
 * Carries a target and a single byte into a Runnable. Mode 0 casts the target to cd and passes the
 * byte to cd.a, while any other mode casts it to l0 and calls l0.c.a. A target of the wrong type
 * fails with ClassCastException only when run executes.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.inmobi.media.cd;
import com.inmobi.media.l0;

public final class SwitchedByteRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final byte value;

    public SwitchedByteRunnable(Object obj, byte b, int i) {
        this.mode = i;
        this.target = obj;
        this.value = b;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        byte b = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                cd.a((cd) obj, b);
                return;
            default:
                l0.c.a((l0) obj, b);
                return;
        }
    }
}
