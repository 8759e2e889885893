package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Emits this device's FCM token, fetched on the subscribing thread; emits nothing if none comes. */
public class TokenSupplier implements ObservableOnSubscribe<String> {
    public final Activity activity;

    public TokenSupplier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            if (token != null) {
                emitter.onNext(token);
            }
        } catch (Exception e) {
            // no token to be had now: the next sign-in asks again
        }
        emitter.onComplete();
    }
}
