/*
 * Requests the Firebase Installations token without forcing a refresh. Once the task succeeds with
 * a non-empty token, it stores the token through SpUtils. A failed task or an empty token leaves
 * the stored value unchanged.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallations;

/** Asks Firebase for this installation's auth token and keeps it as "save_server_token". */
public class ServerTokenRequester {

    public void request(Context context) {
        // The application context is used because the completion listener may run after the
        // calling screen has gone.
        Context app = context.getApplicationContext();
        FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null && !TextUtils.isEmpty(task.getResult().getToken())) {
                SpUtils.putString(app, "save_server_token", task.getResult().getToken());
            }
        });
    }
}
