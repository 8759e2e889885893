package com.obdatra.app.lib.ads.bannerAd;

import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;

public interface OnBannerAdsCallBack extends INativeBannerAdsCallBack {
    // a loaded banner was put into its container again
    default void onAdLoaded(AdmobBannerAd ad) {
    }
}
