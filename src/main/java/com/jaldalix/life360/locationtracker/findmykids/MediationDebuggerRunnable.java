/*
 * A Runnable that passes a stored com.applovin.impl.adview.activity.b.b instance to one of three
 * static methods on that same class: mode 0 calls n, 1 calls j, and any other value calls o.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public final class MediationDebuggerRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.adview.activity.b.b target;
    public MediationDebuggerRunnable(com.applovin.impl.adview.activity.b.b target,int i) {
        this.mode=i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:
                com.applovin.impl.adview.activity.b.b.n(this.target);
                break;
            case 1:
                com.applovin.impl.adview.activity.b.b.j(this.target);
                break;
            default:
                com.applovin.impl.adview.activity.b.b.o(target);
                break;
        }
    }
}
