/*
 * Defers one static call until run(). Kinds 0, 1 and 2 pass the stored target and flag to a method
 * of a matching class. Any other kind treats the target as an UpdateManager$3 and works on the
 * UpdateManager it holds. The target must be of the class its kind expects, or the cast in run()
 * throws ClassCastException.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import java.util.concurrent.atomic.AtomicBoolean;

import promote.core.update.UpdateManager;
import promote.core.update.UpdateManager$3;

// Runs one of several deferred calls, picked by kind, with the stored target and flag.
public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the branch in run(). Any value other than 0, 1 or 2, negatives included, reaches the
     * default branch.
     */
    public final int kind;

    /**
     * Passed to the branch's method without checks. Its class must match what the kind casts it
     * to.
     */
    public final Object target;

    public final boolean flag;

    public DispatchRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.b.g.a_2.c((com.applovin.exoplayer2.b.g.a_2) target, flag);
                return;
            case 1:
                com.applovin.impl.sdk.a.h.s((com.applovin.impl.sdk.a.h) target, flag);
                return;
            case 2:
                com.inmobi.media.e9.A((com.inmobi.media.e9) target, flag);
                return;
            default:
                UpdateManager updateManager = ((UpdateManager$3) target).a;
                // Alive means d is set and its get() returns non-null. A null d takes the reset
                // branch below instead of throwing.
                boolean referenceAlive = updateManager.d != null && updateManager.d.get() != null;
                AtomicBoolean atomicBoolean = updateManager.c_3;
                // Continue with the referenced object while it is alive, otherwise notify and reset.
                if (referenceAlive && flag) {
                    StringFogImpl.a(new byte[0], new byte[0]);
                    atomicBoolean.get();
                    // Calls b with the live referent and increments the field b only while the
                    // AtomicBoolean is false. When it is true, both are skipped.
                    if (!atomicBoolean.get()) {
                        updateManager.b(updateManager.d.get());
                        updateManager.b++;
                    }
                } else {
                    StringFogImpl.a(new byte[0], new byte[0]);
                    if (updateManager.h != null) {
                        updateManager.h.e();
                        updateManager.h.b();
                    }
                    // Clearing h and resetting the AtomicBoolean to false lets a later run with a
                    // live reference and a true flag call b again.
                    updateManager.h = null;
                    atomicBoolean.set(false);
                }
                return;
        }
    }
}
