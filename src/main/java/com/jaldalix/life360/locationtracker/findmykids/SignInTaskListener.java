/*
 * Sits at the end of the token fetch chain and writes each token it receives through
 * SpUtils.putString, which applies in the background.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

/** Keeps the FCM token TokenSupplier fetched as "save_token". */
public class SignInTaskListener implements Consumer<String> {
    public final Activity activity;

    public SignInTaskListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String token) {
        // TextUtils.isEmpty covers both null and empty text, so such a result leaves any token
        // saved earlier untouched.
        if (!TextUtils.isEmpty(token)) {
            SpUtils.putString(activity, "save_token", token);
        }
    }
}
