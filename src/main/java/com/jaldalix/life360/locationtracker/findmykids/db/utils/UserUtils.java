/*
 * Caches user profiles in a local table and fills that cache from the server. loadUser first looks
 * in the table and, on a miss, requests the profile over the network, then passes the reply to
 * saveCircleUsers so the next lookup hits the cache. Database work runs on the RxJava io scheduler
 * with observers on the main thread. insertSystemUser adds one fixed row whose text fields all
 * hold a localized name.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.utils;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.UserBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserUtils {

    /**
     * The listener may be called from either of two paths. On a cache hit, it is called through
     * the Observable on the main thread. On a miss, it is called from the network callback
     * instead.
     */
    public static void loadUser(final Context context, final String userId, final OnUserTableListener listener) {
        Observable.create(new ObservableOnSubscribe<UserBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UserBean> e) throws Exception {
                AppDatabase db = AppDatabase.getInstance(context);
                UserBeanDao dao = db.userBeanDao();
                // Errors thrown by this lookup reach the observer's onError, which ignores them,
                // so the listener is simply not called.
                UserBean userBean = dao.getUserById(userId);
                if (userBean != null) {
                    e.onNext(userBean);
                } else {
                    // When the user is not cached and context is null, nothing is fetched, and the
                    // listener is never called.
                    if (context != null) {
                        // Not cached locally: fetch from the server and store the result
                        ApiManager.getCircleUserInfo(context, userId, new OkHttpResponseCallback<CircleUserInfoBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(CircleUserInfoBean bean) {
                                // The last two fields are null for users built from server data,
                                // unlike the system user, where every field is filled.
                                UserBean userBean = new UserBean(bean.getUserId(), bean.getToken(), bean.getNickName(), bean.getFilePath(), null, null);
                                if (listener != null) {
                                    listener.onUserLoaded(userBean);
                                }

                                // saveCircleUsers takes a list, so the single reply is wrapped in
                                // a one-element list to reuse its batch insert.
                                List<CircleUserInfoBean> list = new ArrayList<>();
                                list.add(bean);
                                saveCircleUsers(context, list);
                            }

                            @Override
                            public void onFailure(int statusCode, String error_msg) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                    }
                }
                // This completes right after the network request is started. On a cache miss the
                // Observable therefore ends without emitting, and the later result arrives only
                // through the callback above.
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<UserBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserBean userBean) {
                if (listener != null) {
                    listener.onUserLoaded(userBean);
                }
            }

            // Every callback of this observer except onNext is empty, so failures and completion
            // produce no signal to the caller.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * context must be non-null, because the resource string is read on the calling thread before
     * the io work starts.
     */
    public static void insertSystemUser(final Context context) {
        final String systemName = context.getResources().getString(R.string.System);
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                AppDatabase db = AppDatabase.getInstance(context);
                UserBeanDao dao = db.userBeanDao();
                // The row uses the fixed id "1" and the localized name in all five text fields.
                // Whether a second call replaces or conflicts with it depends on the DAO's insert
                // rule.
                UserBean bean = new UserBean("1", systemName, systemName, systemName, systemName, systemName);
                dao.insert(bean);

                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Object>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Converts each server profile to a row and writes them all in one insertAll call on the io
     * scheduler. Nothing reports completion or failure to the caller.
     */
    public static void saveCircleUsers(final Context context, final List<CircleUserInfoBean> circleUsers) {
        // A null context returns before any work; loadUser's network callback relies on this
        // method to persist what it fetched.
        if (context == null) return;

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                List<UserBean> list = new ArrayList<>();
                AppDatabase db = AppDatabase.getInstance(context);
                UserBeanDao dao = db.userBeanDao();
                // An empty list yields an empty batch. A null list throws inside subscribe, and
                // the exception goes to the empty onError.
                for (int i = 0; i < circleUsers.size(); i++) {
                    CircleUserInfoBean user = circleUsers.get(i);
                    UserBean userBean = new UserBean(user.getUserId(), user.getToken(), user.getNickName(), user.getFilePath(), null, null);
                    list.add(userBean);
                }
                dao.insertAll(list);

                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Object>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Callback used by loadUser to hand back a single user, whether it came from the local table
     * or from the server.
     */
    public interface OnUserTableListener {
        void onUserLoaded(UserBean userBean);
    }
}
