/*
 * Deletes, on subscription, the stored SOS rows for one sender, receiver and circle, then emits
 * one item and completes so the subscriber can react once the delete has run.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Forgets the SOS alerts a member sent this user in a circle (the home map's "turn off"). */
public class SosClearTask implements ObservableOnSubscribe<Object> {
    public final Context context;
    public final String fromId;
    public final String toId;
    public final String circleId;

    public SosClearTask(Context context, String fromId, String toId, String circleId) {
        // Only the application context is kept, so a task that outlives its screen holds no
        // activity.
        this.context = context.getApplicationContext();
        this.fromId = fromId;
        this.toId = toId;
        this.circleId = circleId;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // The delete runs synchronously on whatever thread subscribes, before anything is emitted.
        AppDatabase.getInstance(context).getSosBeanDao().deleteByRoute(fromId, toId, circleId);
        // onNext fires once per subscription, after the DAO returns; an exception thrown by the
        // DAO reaches onError through Observable.create instead.
        emitter.onNext(1);
        emitter.onComplete();
    }
}
