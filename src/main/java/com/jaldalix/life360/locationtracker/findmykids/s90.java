/*
 * Observable source that runs one DAO delete for a cancelled SOS, then emits the serial number and
 * completes. The context is used only to reach the AppDatabase singleton, and the other four
 * fields go straight to deleteUpToSerial.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Removes a cancelled sender's SOS rows up to the cancel's serial number. */
public class s90 implements ObservableOnSubscribe<Object> {
    public final Context context;
    public final int serialNumber;
    public final String fromId;
    public final String toId;
    public final String circleId;

    public s90(Context context, int serialNumber, String fromId, String toId, String circleId) {
        this.context = context;
        this.serialNumber = serialNumber;
        this.fromId = fromId;
        this.toId = toId;
        this.circleId = circleId;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // Which rows count as up to the serial number, including whether the boundary row goes, is
        // decided by the DAO query. This class only passes the values.
        AppDatabase.getInstance(context).getSosBeanDao().deleteUpToSerial(serialNumber, fromId, toId, circleId);
        // The emitted value is the serial number as an Integer, not a count of deleted rows. An
        // exception from the delete reaches onError instead.
        emitter.onNext(serialNumber);
        emitter.onComplete();
    }
}
