package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the home screen's data from the server: all of the user's circles with their members, then the places of the
 * selected circle (the given one, else the preference home_select_circle_id, else the first circle), and hands them to
 * the callback, after keeping the circle list for an offline start (save_main_circle_list) and the places in
 * CircleDataManager. A failed or refused answer goes to loadSavedCircles, which falls back to the offline copy.
 */
public class CircleRefresher {
    private static CircleRefresher instance;

    public Activity activity;
    public RefreshCallback callback;

    public interface RefreshCallback {
        /** circles is empty when the user is in no circle; circle and me are then null. */
        void onCirclesLoaded(List<String> circleIds, List<CircleInfoBean> circles, List<CircleUserInfoBean> users,
                             List<FenceBean> fences, CircleInfoBean circle, CircleUserInfoBean me);

        void loadSavedCircles();
    }

    public static CircleRefresher getInstance(Activity activity) {
        if (instance == null) {
            instance = new CircleRefresher();
        }
        instance.activity = activity;
        return instance;
    }

    /** Reloads with the selected circle of the preferences. */
    public void refreshMembers() {
        refreshCircle(SpUtils.getString(activity, "home_select_circle_id", ""));
    }

    public void reloadCircles() {
        refreshMembers();
    }

    public void refresh(String circleId) {
        refreshCircle(circleId);
    }

    public void refreshCircle(String circleId) {
        Activity context = activity;
        RefreshCallback target = callback;
        ApiRequest request = new ApiRequest();
        request.callback = new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                CircleInfoResultBean bean = (CircleInfoResultBean) result;
                if (bean.getCode() != 1) {
                    onError(bean.getMessage());
                } else if (bean.getData() == null || bean.getData().isEmpty()) {
                    deliver(context, target, new ArrayList<>(), null, new ArrayList<>());
                } else {
                    loadFences(context, target, bean.getData(), circleId);
                }
            }

            @Override
            public void onError(String error) {
                if (!context.isDestroyed() && target != null) {
                    target.loadSavedCircles();
                }
            }
        };
        request.getCircleInfo(context, "-1");
    }

    private static void loadFences(Activity context, RefreshCallback target, List<CircleInfoBean> circles, String circleId) {
        CircleInfoBean selected = circles.get(0);
        for (CircleInfoBean circle : circles) {
            if (!TextUtils.isEmpty(circleId) && circleId.equals(circle.getCircleId())) {
                selected = circle;
            }
        }
        CircleInfoBean circle = selected;
        ApiRequest request = new ApiRequest();
        request.callback = new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                FenceResultBean bean = (FenceResultBean) result;
                List<FenceBean> fences = bean.getCode() == 1 && bean.getData() != null ? bean.getData() : new ArrayList<>();
                deliver(context, target, circles, circle, fences);
            }

            @Override
            public void onError(String error) {
                deliver(context, target, circles, circle, new ArrayList<>());
            }
        };
        request.fetchFences(context, -1, circle.getCircleId());
    }

    private static void deliver(Activity context, RefreshCallback target, List<CircleInfoBean> circles, CircleInfoBean circle,
                                List<FenceBean> fences) {
        if (context.isDestroyed() || target == null) {
            return;
        }
        // kept for an offline start (MainActivity.loadSavedCircles), and the session's places as there
        PrefsUtils.edit(context).putString("save_main_circle_list", new Gson().toJson(circles)).commit();
        CircleDataManager.getInstance().setFenceList(fences);
        List<String> ids = new ArrayList<>();
        for (CircleInfoBean c : circles) {
            ids.add(c.getCircleId());
        }
        List<CircleUserInfoBean> users = new ArrayList<>();
        CircleUserInfoBean me = null;
        if (circle != null && circle.getUserList() != null) {
            users = circle.getUserList();
            String userId = SpUtils.getString(context, "save_user_id", "");
            for (CircleUserInfoBean user : users) {
                if (userId.equals(user.getUserId())) {
                    me = user;
                }
            }
        }
        target.onCirclesLoaded(ids, circles, users, fences, circle, me);
    }
}
