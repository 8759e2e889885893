/*
 * Observable source that writes one SosBean through SosDatabaseUtils, then emits that same bean
 * and completes.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.SosDatabaseUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Keeps a received SOS in the sos table. */
public class p90 implements ObservableOnSubscribe<Object> {
    public final SosBean sosBean;
    public final Context context;

    public p90(SosBean sosBean, Context context) {
        this.sosBean = sosBean;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        SosDatabaseUtils.insertSos(context, sosBean);
        // onNext runs only after insertSos returns. If the insert throws, RxJava's
        // Observable.create passes the exception to onError and nothing is emitted.
        emitter.onNext(sosBean);
        emitter.onComplete();
    }
}
