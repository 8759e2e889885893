package com.jaldalix.life360.locationtracker.findmykids.utils;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Session state of the mvp screens: the current circle, its members, the circle list and the
 * signed-in user. The mvp code reads one value under several field names; setCurrentCircle and
 * setCircleUsers keep those names on the same object.
 */
public class DataCenterManager {
    private static final DataCenterManager INSTANCE = new DataCenterManager();

    public CircleInfoBean currentCircle;
    public CircleInfoBean circleInfo;
    public CircleInfoBean currentCircleInfo;
    public CircleInfoBean circleData;
    public List<CircleUserInfoBean> circleUsers = new ArrayList<>();
    public List<CircleUserInfoBean> circleUserList = circleUsers;
    public List<CircleUserInfoBean> userList = circleUsers;
    public List<CircleUserInfoBean> members = circleUsers;
    public List<CircleUserInfoBean> users = circleUsers;
    public List<CircleUserInfoBean> circleMembers = circleUsers;
    public List<CircleUserInfoBean> messageUserList = circleUsers;
    public List<CircleInfoBean> circleList = new ArrayList<>();
    public CircleUserInfoBean userInfo;
    public String userId;

    public static DataCenterManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentCircle(CircleInfoBean circle) {
        currentCircle = circle;
        circleInfo = circle;
        currentCircleInfo = circle;
        circleData = circle;
    }

    /** Sets the members and, when the signed-in user is among them, userInfo. */
    public void setCircleUsers(List<CircleUserInfoBean> list) {
        List<CircleUserInfoBean> users = list == null ? new ArrayList<>() : list;
        circleUsers = users;
        circleUserList = users;
        userList = users;
        members = users;
        this.users = users;
        circleMembers = users;
        messageUserList = users;
        userInfo = null;
        for (CircleUserInfoBean user : users) {
            if (user.getUserId() != null && user.getUserId().equals(userId)) {
                userInfo = user;
            }
        }
    }

    /** True while a member of the current circle still has an SOS on. */
    public boolean hasOnlineUser() {
        for (CircleUserInfoBean user : circleUsers) {
            if (user.isSos()) {
                return true;
            }
        }
        return false;
    }

    /** Ends the SOS of a member when it belongs to the current circle. */
    public void removeSosUser(String circleId, String userId) {
        if (currentCircle == null || circleId == null || !circleId.equals(currentCircle.getCircleId())) {
            return;
        }
        for (CircleUserInfoBean user : circleUsers) {
            if (userId != null && userId.equals(user.getUserId())) {
                user.setSos(false);
            }
        }
    }

    public void removeUser(String userId) {
        Iterator<CircleUserInfoBean> iterator = circleUsers.iterator();
        while (iterator.hasNext()) {
            CircleUserInfoBean user = iterator.next();
            if (userId != null && userId.equals(user.getUserId())) {
                iterator.remove();
            }
        }
    }
}
