package com.jaldalix.life360.locationtracker.findmykids.db.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.SosBeanDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The SOS alerts received, one row per alert. A cancel with serial N removes the sender's alerts
 * up to N and keeps later ones.
 */
@SuppressLint("CheckResult")
public class SosDatabaseUtils {

    /**
     * Blocking; call it off the main thread. The table's key is not generated, so a bean without
     * an id gets the next free one.
     */
    public static void insertSos(Context context, final SosBean sosBean) {
        AppDatabase db = AppDatabase.getInstance(context);
        final SosBeanDao dao = db.getSosBeanDao();
        db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                if (sosBean.getId() == 0) {
                    sosBean.setId(dao.getMaxId() + 1);
                }
                dao.insert(sosBean);
            }
        });
    }

    public static void insertSos(final Context context, final SosBean sosBean, Consumer<Object> listener) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                insertSos(context, sosBean);
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    public static void deleteSos(final Context context, final int serialNumber, final String fromId, final String toId, final String circleId, Consumer<Object> listener) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                AppDatabase.getInstance(context).getSosBeanDao().deleteUpToSerial(serialNumber, fromId, toId, circleId);
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }
}
