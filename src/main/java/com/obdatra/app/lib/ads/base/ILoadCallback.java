package com.obdatra.app.lib.ads.base;

public interface ILoadCallback<A> {
    // null when nothing was loaded
    default void onLoaded(A ad) {
    }

    default void onSuccess(BaseAd ad) {
    }
}
