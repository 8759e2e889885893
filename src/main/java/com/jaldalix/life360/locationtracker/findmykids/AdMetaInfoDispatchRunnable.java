/*
 * Holds an e9 owner, an AdMetaInfo and a type so that a later run() can pass the owner and the
 * metadata to one of two static e9 methods; all three values are fixed at construction.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaInfoDispatchRunnable implements Runnable {
    public final AdMetaInfo metaInfo;
    public final com.inmobi.media.e9 owner;
    public final int type;

    public AdMetaInfoDispatchRunnable(com.inmobi.media.e9 owner, AdMetaInfo adMetaInfo, int type) {
        this.type = type;
        this.owner = owner;
        this.metaInfo = adMetaInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        AdMetaInfo adMetaInfo = this.metaInfo;
        com.inmobi.media.e9 owner = this.owner;
        // Type 0 calls B; any other value, negative ones included, calls E.
        switch (type) {
            case 0:
                com.inmobi.media.e9.B(owner, adMetaInfo);
                return;
            default:
                com.inmobi.media.e9.E(owner, adMetaInfo);
                return;
        }
    }
}
