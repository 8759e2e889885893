/*
 * Wraps an AdMob AppOpenAd as a BaseAd; AdLoadRelay hands this wrapper to the load callback.
 */
package com.obdatra.app.lib.ads.openAd;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdatra.app.lib.ads.base.BaseAd;

public class AdmobOpenAd extends BaseAd<AppOpenAd> {
    public AdmobOpenAd(AppOpenAd ad) {
        super(ad);
    }
}
