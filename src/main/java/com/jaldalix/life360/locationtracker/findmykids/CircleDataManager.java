package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Session state the home screen loads and its tabs read: the circles, the current circle and its
 * members, the fences and the network state. Each listener field holds one listener; the last one
 * registered is notified.
 */
public class CircleDataManager {
    private static final CircleDataManager INSTANCE = new CircleDataManager();

    public List<CircleInfoBean> circleList = new ArrayList<>();
    /** Set by the home screen before setCircleUsers, which makes it circleInfo. */
    public CircleInfoBean currentCircle;
    public CircleInfoBean circleInfo;
    public List<CircleUserInfoBean> circleUsers = new ArrayList<>();
    public List<FenceBean> fenceList = new ArrayList<>();
    public List<FenceBean> fences = fenceList;
    public String sosUserId;
    /** Member the home map should select on its next refresh; it clears it once used. */
    public String pendingUserId;
    /** True after setCircleUsers for another circle, until the home map has handled it. */
    public boolean circleSwitched;
    public boolean connected = true;
    public boolean networkConnected = true;
    public boolean manualRefresh;
    public String systemName;

    public NetworkStateListener networkStateListener;
    public CircleDataListener circleDataListener;
    public ListChangeListener listChangeListener;
    public ConnectionListener connectionListener;
    public Listener listener;
    public PageListener pageListener;
    public ImMessageListener imMessageListener;

    public interface NetworkStateListener {
        default void onNetworkStateChanged() {
            onStateChanged();
        }

        default void onStateChanged() {
        }
    }

    public interface CircleDataListener {
        void onCircleDataChanged();
    }

    public interface ListChangeListener {
    }

    public interface ConnectionListener {
    }

    public interface PageListener {
    }

    public interface Listener {
        void onLocationPermissionGranted();
    }

    public static CircleDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Clears each listener that is still one of the given ones, so a screen that goes away drops
     * its own listeners and keeps those that the next screen has already set.
     */
    public void removeListeners(Object... owned) {
        List<Object> ownedList = Arrays.asList(owned);
        if (ownedList.contains(networkStateListener)) {
            networkStateListener = null;
        }
        if (ownedList.contains(circleDataListener)) {
            circleDataListener = null;
        }
        if (ownedList.contains(listChangeListener)) {
            listChangeListener = null;
        }
        if (ownedList.contains(connectionListener)) {
            connectionListener = null;
        }
        if (ownedList.contains(pageListener)) {
            pageListener = null;
        }
        if (ownedList.contains(imMessageListener)) {
            imMessageListener = null;
        }
    }

    /** Publishes the members of currentCircle, which becomes circleInfo, and tells the listener. */
    public void setCircleUsers(List<CircleUserInfoBean> users) {
        if (circleInfo != null && currentCircle != null && circleInfo.getCircleId() != null
                && !circleInfo.getCircleId().equals(currentCircle.getCircleId())) {
            circleSwitched = true;
        }
        circleInfo = currentCircle;
        circleUsers = users == null ? new ArrayList<>() : users;
        notifyCircleDataChanged();
    }

    /** Fills the one list in place: the tabs keep the list they read when they were made. */
    public void setFenceList(List<FenceBean> list) {
        List<FenceBean> given = list == null ? new ArrayList<>() : new ArrayList<>(list);
        fenceList.clear();
        fenceList.addAll(given);
    }

    public void setNetworkAvailable(boolean available) {
        connected = available;
        networkConnected = available;
        if (networkStateListener != null) {
            networkStateListener.onNetworkStateChanged();
        }
    }

    /** Asks the home map to select this member. */
    public void locateUser(String userId) {
        pendingUserId = userId;
        notifyCircleDataChanged();
    }

    public void notifyCircleDataChanged() {
        if (circleDataListener != null) {
            circleDataListener.onCircleDataChanged();
        }
    }

    /** True when the current circle is premium: type 1 with an expiry that has not passed. */
    public boolean isPremiumCircle() {
        CircleInfoBean circle = circleInfo;
        return circle != null && circle.getCircleType() == 1 && TimeUtils.getRemainingDays(circle.getVipExpirTime()) >= 0;
    }
}
