package com.obdatra.app.lib.ads.pcNativeAd;

import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;

import java.util.List;

public interface OnPCNativeAdCallBack {
    void onSuccess(BaseAd<List<PCNativeAdInfoEntity>> ad);

    void onError(BaseError error);

    void onClicked();
}
