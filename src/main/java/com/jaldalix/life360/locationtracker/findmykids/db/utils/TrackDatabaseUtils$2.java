package com.jaldalix.life360.locationtracker.findmykids.db.utils;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.TrackBean;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.TrackBeanDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * This reads every track and discards the result. It then completes without emitting anything, so
 * subscribers only ever see completion.
 */
class TrackDatabaseUtils$2 implements ObservableOnSubscribe<List<TrackBean>> {

    @Override
    public void subscribe(@NonNull ObservableEmitter<List<TrackBean>> e) throws Exception {
        AppDatabase db = AppDatabase.getInstance(null);
        TrackBeanDao dao = db.trackBeanDao();
        dao.getAll();

        e.onComplete();
    }
}
