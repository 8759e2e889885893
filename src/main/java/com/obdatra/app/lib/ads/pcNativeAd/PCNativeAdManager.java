package com.obdatra.app.lib.ads.pcNativeAd;

import android.view.ViewGroup;

import com.obdatra.app.lib.ads.base.BaseError;

// In-house cross-promotion shown in an ad container while the network ad loads. Its list is read under a remote-config
// key that StringFog hides, so no promotion is known here and every load ends in onError.
public class PCNativeAdManager {
    public static final PCNativeAdManager instance = new PCNativeAdManager();

    public void loadAd(ViewGroup container, OnPCNativeAdCallBack callBack) {
        if (callBack != null) {
            callBack.onError(new BaseError());
        }
    }

    public void removeAd(ViewGroup container) {
    }
}
