package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.LoginActivity;

/** Goes on with the sign-in once the FCM token request has ended: Google or phone number. */
public class SignInCallback implements TokenRequester.Callback {
    public final LoginActivity activity;
    public final boolean google;

    public SignInCallback(LoginActivity activity, boolean google) {
        this.activity = activity;
        this.google = google;
    }

    @Override
    public void onComplete(String token) {
        activity.hideLoading();
        if (google) {
            activity.startGoogleSignInIntent();
        } else {
            activity.loginWithPhoneNumber();
        }
    }
}
