package com.obdatra.app.lib.ads.base;

// A loaded ad of some network, handed to the callbacks.
public abstract class BaseAd<T> {
    public final T adInstance;

    public BaseAd(T adInstance) {
        this.adInstance = adInstance;
    }
}
