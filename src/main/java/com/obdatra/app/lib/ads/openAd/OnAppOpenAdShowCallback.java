package com.obdatra.app.lib.ads.openAd;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdatra.app.lib.ads.base.AdMobError;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.IShowCallback;

// Events of one app-open show; every show attempt ends with onShowFinished.
public abstract class OnAppOpenAdShowCallback implements IShowCallback {
    @Override
    public void onShowFinished(boolean success) {
    }

    // error is null when the show was not started
    @Override
    public void onShowFailed(AdMobError error) {
    }

    public void onAdReady(BaseAd<AppOpenAd> ad) {
    }

    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }
}
