package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Asks Firebase for this device's FCM token and keeps it as "save_token"; then tells callback,
 * if set, with the token ("" when none could be had).
 */
public class TokenRequester {
    public Callback callback;

    public void request(Context context) {
        Context app = context.getApplicationContext();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            String token = task.isSuccessful() ? task.getResult() : null;
            if (!TextUtils.isEmpty(token)) {
                SpUtils.putString(app, "save_token", token);
            }
            if (callback != null) {
                callback.onComplete(token == null ? "" : token);
            }
        });
    }

    public interface Callback {
        void onComplete(String token);
    }
}
