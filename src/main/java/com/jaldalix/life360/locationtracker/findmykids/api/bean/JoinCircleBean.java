/*
 * Serializable data holder for the result of joining a circle: the circle's id and name plus its
 * member info beans, each reached through a plain getter and setter.
 */
package com.jaldalix.life360.locationtracker.findmykids.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Class used as model for join circle response
 */
public class JoinCircleBean implements Serializable {

    private String circleId;
    private String circleName;
    private List<CircleUserInfoBean> userList;

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public List<CircleUserInfoBean> getUserList() {
        return userList;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    /**
     * Stores the given list reference directly. getUserList returns that same object, or null if
     * this was never called.
     */
    public void setUserList(List<CircleUserInfoBean> userList) {
        this.userList = userList;
    }
}
