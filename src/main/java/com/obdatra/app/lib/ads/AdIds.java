package com.obdatra.app.lib.ads;

// One ad unit and its load state. Each placement keeps its own instance (identity is the map key).
public class AdIds {
    public String unitId;
    // -1 idle, 0 loading, 1 loaded, 2 failed
    public int status = -1;
    public int retryCount;
    public long requestTime;
    public long loadedTime;
    public long expireInterval;

    public AdIds(String unitId) {
        this.unitId = unitId;
    }

    public void setStatus(int status) {
        this.status = status;
        if (status == 1) {
            loadedTime = System.currentTimeMillis();
            retryCount = 0;
        } else if (status == 2) {
            retryCount++;
        }
    }
}
