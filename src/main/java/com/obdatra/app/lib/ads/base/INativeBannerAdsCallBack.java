/*
 * Events for banner and native ads, each with an empty default; onError may receive null.
 */
package com.obdatra.app.lib.ads.base;

public interface INativeBannerAdsCallBack extends ILoadCallback<BaseAd> {
    default void onError(BaseError error) {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdImpression() {
    }

    default void onAdOpened() {
    }
}
