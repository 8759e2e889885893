package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

/** The answer to the FCM token upload after a log-in; the screen goes on either way. */
public class TokenFetchCallback implements ApiRequest.ApiCallback {
    public final Activity activity;

    public TokenFetchCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
