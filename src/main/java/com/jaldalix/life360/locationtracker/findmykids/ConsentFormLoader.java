/*
 * Handles the result of a consent information update from the User Messaging Platform. On success
 * it asks the platform to load and show a consent form if one is required, and gives it a
 * dismissal listener built with the same builder, activity and init listener. On failure it goes
 * straight to ad initialization with the builder's ad config. In both paths the
 * OnInitCompleteListener is handed on to the next step.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.listener.OnInitCompleteListener;

public final class ConsentFormLoader implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdAdmobBuilder builder;
    public final Activity activity;
    public final OnInitCompleteListener listener;

    public ConsentFormLoader(AdAdmobBuilder adAdmobBuilder, Activity activity, OnInitCompleteListener onInitCompleteListener) {
        this.builder = adAdmobBuilder;
        this.activity = activity;
        this.listener = onInitCompleteListener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        AdAdmobBuilder adAdmobBuilder = AdAdmobBuilder.instance;
        AdAdmobBuilder adAdmobBuilder2 = this.builder;
        // getClass only forces a null check on the builder before the form is requested.
        adAdmobBuilder2.getClass();
        Activity activity = this.activity;
        OnInitCompleteListener onInitCompleteListener = this.listener;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissedListener(adAdmobBuilder2, activity, onInitCompleteListener));
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        AdAdmobBuilder adAdmobBuilder = this.builder;
        // A failed update does not stop ads; initialization goes ahead without showing a form.
        adAdmobBuilder.initAds(adAdmobBuilder.adConfig, this.activity, this.listener);
    }
}
