package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Reads the SOS alerts this device has received and not turned off, for the home map's members. */
public class CircleLoader implements ObservableOnSubscribe<List<SosBean>> {
    public final Context context;

    public CircleLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void subscribe(ObservableEmitter<List<SosBean>> emitter) {
        emitter.onNext(AppDatabase.getInstance(context).getSosBeanDao().getAll());
        emitter.onComplete();
    }
}
