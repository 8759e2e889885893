/*
 * A Runnable that passes a stored n instance and message to one of two static n methods: mode 0
 * calls f, and any other mode calls d.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public final class SdkLogRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.n sdk;
    public final String message;
    public SdkLogRunnable(com.applovin.impl.sdk.n sdk,String mes,int i) {
        this.mode = i;
        this.sdk=sdk;
        this.message=mes;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:
                com.applovin.impl.sdk.n.f(this.sdk,this.message);
                return;
            default:
                com.applovin.impl.sdk.n.d(this.sdk,this.message);
                return;
        }

    }
}
