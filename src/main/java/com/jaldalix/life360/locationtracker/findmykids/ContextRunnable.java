/*
 * A Runnable that passes a stored Context to one of two static routines: mode 0 calls
 * com.applovin.impl.sdk.utils.j.a, and every other mode calls com.inmobi.media.od.e.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final int mode;
    public final Context context;
    public ContextRunnable(Context context,int i) {
        this.mode=i;
        this.context=context;
    }
    @Override
    public final void run() {
        switch (mode){
            case 0:
                com.applovin.impl.sdk.utils.j.a(this.context);
                return;
            default:
                com.inmobi.media.od.e(this.context);
        }

    }
}
