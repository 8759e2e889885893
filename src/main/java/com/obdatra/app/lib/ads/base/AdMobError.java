/*
 * Wraps an AdMob AdError as a BaseError; its code, domain and message are read but not kept.
 */
package com.obdatra.app.lib.ads.base;

import com.google.android.gms.ads.AdError;

public class AdMobError extends BaseError {
    public AdMobError(AdError adError) {
        adError.getCode();
        adError.getDomain();
        adError.getMessage();
    }
}
