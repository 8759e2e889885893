/*
 * A Runnable that passes a stored d6 instance to one of four static d6 methods chosen by mode: 0
 * calls c, 1 calls d, 2 calls e, and any other value calls b.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.inmobi.media.d6;

public final class InMobiRunnable implements Runnable {
    public final int mode;
    public final d6 target;
    public InMobiRunnable(d6 d,int i) {
        this.mode=i;
        this.target=d;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:
                d6.c(this.target);
                break;
            case 1:
                d6.d(this.target);
                break;
            case 2:
                d6.e(this.target);
                break;
            default:
                d6.b(this.target);
                break;
        }
    }
}
