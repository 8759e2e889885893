/*
 * A Runnable that hands a stored HashMap to one of two static dd methods: mode 0 calls dd.b, and
 * any other mode calls dd.a.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.inmobi.media.dd;

import java.util.HashMap;

public final class HashMapRunnable implements Runnable {
    public final int mode;
    public final HashMap map;
    public HashMapRunnable(HashMap map,int i) {
        this.mode=i;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:
                dd.b(this.map);
                break;
            default:
                dd.a(this.map);
                break;
        }
    }
}
