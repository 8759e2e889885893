/*
 * Adapts the Google Mobile Ads initialization callback to the library's OnInitCompleteListener:
 * when initialization completes, the SDK's InitializationStatus is wrapped in an InitStatus and
 * handed to the stored listener, if one was given.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.InitStatus;
import com.obdatra.app.lib.ads.listener.OnInitCompleteListener;

public final class AdmobInitListener implements OnInitializationCompleteListener {
    public final AdAdmobBuilder adBuilder;
    public final OnInitCompleteListener listener;

    public AdmobInitListener(AdAdmobBuilder adBuilder, OnInitCompleteListener listener) {
        this.adBuilder = adBuilder;
        this.listener = listener;
    }

    @Override
    public void onInitializationComplete(InitializationStatus it) {
        AdAdmobBuilder instance = AdAdmobBuilder.INSTANCE;
        // getClass throws NullPointerException here if adBuilder is null, so the listener is then
        // never notified.
        adBuilder.getClass();
        if (listener != null) {
            listener.a(new InitStatus(it));
        }
    }
}
