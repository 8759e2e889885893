package com.obdatra.app.lib.ads.openAd;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdatra.app.lib.ads.base.AdMobError;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.ILoadCallback;

public interface OnAppOpenAdLoadCallback extends ILoadCallback<BaseAd<AppOpenAd>> {
    // error is null when the load was not started
    void onFailed(AdMobError error);
}
