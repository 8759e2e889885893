/*
 * Reads and rewrites a circle's alert rows on the io scheduler and hands each result to its
 * listener on the main thread. querySafetySettings narrows the rows to one event type, circle and
 * watched member. updateSafetySettings deletes and reinserts a circle's rows for one event type
 * inside one transaction, so a failed insert rolls back the delete too. Each call builds its own
 * Observable, and the database singleton is the only thing the calls share.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The alert settings of a circle: a row says the signed-in user (fromUserId) is alerted about a
 * member (toUserId) for an event type (LOW_BATTERY_ALERTS, OVER_SPEED_ALERTS, ...).
 */
@SuppressLint("CheckResult")
public class SafetySettingsDatabaseUtils {

    /**
     * The rows for one member, event type and circle; empty when the member is not watched.
     */
    public static void querySafetySettings(final Context context, final String circleId, final String userId, final String eventType, final OnSafetySettingsDatabaseListener listener) {
        Observable.create(new ObservableOnSubscribe<List<SafetySettingsBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SafetySettingsBean>> e) throws Exception {
                SafetySettingsBeanDao dao = AppDatabase.getInstance(context).getSafetySettingsBeanDao();
                // The DAO takes event type, circle and member in that order, unlike this method's
                // circleId, userId, eventType, so keep the arguments aligned when editing.
                e.onNext(dao.getByEventCircleAndTo(eventType, circleId, userId));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<SafetySettingsBean>>() {
            @Override
            public void accept(List<SafetySettingsBean> safetySettingsBeans) throws Exception {
                // observeOn puts this on the main thread, so the listener may touch views.
                listener.onResult(safetySettingsBeans);
            }
        });
    }

    /**
     * Replaces the circle's rows of this event type with the given ones. The listener gets 1 when
     * done.
     */
    public static void updateSafetySettings(final Context context, final String circleId, final String eventType, final List<SafetySettingsBean> safetySettingsBeans, Consumer<Object> listener) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                AppDatabase db = AppDatabase.getInstance(context);
                final SafetySettingsBeanDao dao = db.getSafetySettingsBeanDao();
                // Delete and insert commit together, so a reader never sees the circle with the
                // old rows gone and the new ones missing.
                db.runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        // Deleting first removes rows for members left out of the new list;
                        // inserting alone would leave them watched.
                        dao.deleteByCircleAndEvent(circleId, eventType);
                        // An empty list leaves the circle with no rows for this event type.
                        dao.insertAll(safetySettingsBeans);
                    }
                });
                // Reached only after the transaction commits.
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    public interface OnSafetySettingsDatabaseListener {
        void onResult(List<SafetySettingsBean> listSafetySettingsBean);
    }
}
