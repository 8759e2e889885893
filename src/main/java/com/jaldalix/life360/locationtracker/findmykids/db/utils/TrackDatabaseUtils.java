/*
 * Keeps a local table of recorded track points: it saves points, converts location beans into
 * track rows, deletes rows and loads one user's tracks. The delete and load methods run their
 * database work inside an RxJava Observable on the io scheduler, and where a caller gets a result
 * it is delivered on the Android main thread. saveTrack and toTrackBean run directly on the
 * calling thread. The user id that saveTrack stamps on each row comes from a shared preference
 * value rather than from the bean.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jaldalix.life360.locationtracker.findmykids.bean.LocationBean;
import com.jaldalix.life360.locationtracker.findmykids.application.MyApplication;
import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.TrackBean;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.TrackBeanDao;
import com.obdatra.app.lib.util.PrefHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Each subscribe call in this class discards the returned Disposable, so the lint warning about
 * unused results is suppressed for the whole class.
 */
@SuppressLint("CheckResult")
public class TrackDatabaseUtils {

    /**
     * Fire-and-forget: the delete of every track row runs on the io scheduler, and the caller gets
     * no callback and cannot cancel it.
     */
    public static void deleteAllTracks(Activity activity) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Object> e) throws Exception {
                AppDatabase db = AppDatabase.getInstance(activity);
                TrackBeanDao dao = db.trackBeanDao();
                dao.deleteAll();
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();

    }

    public static void deleteTracksByUserId(Context context, final String userId, Consumer<Object> listener) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Object> e) throws Exception {
                AppDatabase db = AppDatabase.getInstance(context);
                TrackBeanDao dao = db.trackBeanDao();
                dao.deleteByUserId(userId);
                // The listener receives this 1 on the main thread once the delete has finished;
                // the value itself carries no data.
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);

    }

    /**
     * Runs synchronously on the calling thread. It returns false and inserts nothing when the
     * preference "save_user_id" is missing or empty.
     */
    public static boolean saveTrack(MyApplication application, TrackBean trackBean) {
        String userId = PrefHelper.getString(application, "save_user_id");
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        // Whatever user id the bean already carried, including one copied by toTrackBean, is
        // replaced with the stored preference value.
        trackBean.setUserId(userId);
        AppDatabase db = AppDatabase.getInstance(application);
        TrackBeanDao dao = db.trackBeanDao();
        dao.insert(trackBean);
        return true;
    }

    /**
     * Copies the point type, coordinates, start and end times and user id into a new, unsaved row;
     * nothing is written to the database here.
     */
    public static TrackBean toTrackBean(LocationBean locationBean) {
        TrackBean trackBean = new TrackBean();
        trackBean.setPointType(locationBean.getPointType());
        trackBean.setLatitude(locationBean.getLatitude());
        trackBean.setLongitude(locationBean.getLongitude());
        trackBean.setStartTime(locationBean.getStartTime());
        trackBean.setEndTime(locationBean.getEndTime());
        trackBean.setUserId(locationBean.getUserId());
        return trackBean;
    }

    /**
     * Pruning happens before the query, so the list handed to the listener never contains rows
     * that the cutoff removed. The prune is not limited to userId and affects every user's rows.
     */
    public static void loadTracks(final MyApplication application, final String userId, final OnTrackDatabaseListener listener) {
        Observable.create(new ObservableOnSubscribe<List<TrackBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<TrackBean>> e) throws Exception {
                AppDatabase db = AppDatabase.getInstance(application);
                TrackBeanDao dao = db.trackBeanDao();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Calendar c = Calendar.getInstance();
                // Moving back 29 days from the current day means that on day 30 of a month the
                // cutoff becomes day 1 of that month at 00:00:00, which keeps today plus the 29
                // days before it.
                c.add(Calendar.DAY_OF_MONTH, -29);
                String dateString = formatter.format(c.getTime());
                // Prune tracks recorded before midnight 29 days ago
                dao.deleteBefore(dateString + " 00:00:00");
                e.onNext(dao.getByUserId(userId));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<TrackBean>>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull List<TrackBean> trackBeans) throws Exception {
                // A null listener is allowed; the query and pruning still run and the result is
                // dropped.
                if (listener != null) {
                    listener.onTracksLoaded(trackBeans);
                }
            }
        });
    }

    public interface OnTrackDatabaseListener {
        void onTracksLoaded(List<TrackBean> trackBeans);
    }

    /**
     * Accepts a track list and does nothing with it.
     */
    static class TrackListIgnorer implements Consumer<List<TrackBean>> {

        @Override
        public void accept(@NonNull List<TrackBean> trackBeans) throws Exception {

        }
    }

    /**
     * Reads every track row but discards the list, so subscribers see only completion and never an
     * item.
     */
    static class AllTracksReader implements ObservableOnSubscribe<List<TrackBean>> {

        @Override
        public void subscribe(@NonNull ObservableEmitter<List<TrackBean>> e) throws Exception {
            AppDatabase db = AppDatabase.getInstance(null);
            TrackBeanDao dao = db.trackBeanDao();
            dao.getAll();

            e.onComplete();
        }
    }
}
