/*
 * Describes one place of a circle, together with the members it alerts about, as a plain
 * Serializable bean. Because FenceBean and its nested UserBean both implement Serializable, a
 * whole place, with its member list, can travel in an Intent or Bundle extra. Every field is set
 * through a setter or by whatever fills the bean, and no field checks its value.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A place (geofence) of a circle, as /fence/getFenceList and /fence/createFence1 answer it:
 * fenceType 0 public, 1 private; fenceIconType 1 home, 2 school, 3 work, 4 gym, 5 park...;
 * radius in metres; list: the members it alerts about.
 */
public class FenceBean implements Serializable {
    private String fenceId;
    private String fenceName;
    /**
     * The type codes are plain ints with no range check, so any value other than 0 or 1 is stored
     * as it is.
     */
    private int fenceType;
    /**
     * An icon code such as 1 for home, per the class comment. An unknown number is kept without
     * complaint, so code that maps it to an image needs a fallback.
     */
    private int fenceIconType;
    private double latitude;
    private double longitude;
    /**
     * A double in metres with no lower bound; 0 or a negative value is stored unchanged.
     */
    private double radius;
    private String address;
    private String circleId;
    private String createId;
    /**
     * Times are kept as the strings received, not parsed, so any comparison needs parsing first.
     */
    private String createTime;
    private String updateTime;
    /**
     * Left null until it is set, so a place whose list was never filled returns null from getList
     * rather than an empty list.
     */
    private List<UserBean> list;

    /**
     * A no-argument constructor leaves every field at its default (null, 0 or 0.0).
     */
    public FenceBean() {
    }

    public String getFenceId() {
        return fenceId;
    }

    public void setFenceId(String fenceId) {
        this.fenceId = fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public int getFenceType() {
        return fenceType;
    }

    public void setFenceType(int fenceType) {
        this.fenceType = fenceType;
    }

    public int getFenceIconType() {
        return fenceIconType;
    }

    public void setFenceIconType(int fenceIconType) {
        this.fenceIconType = fenceIconType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<UserBean> getList() {
        return list;
    }

    /**
     * The list is stored by reference, so the caller's later edits change this place too.
     */
    public void setList(List<UserBean> list) {
        this.list = list;
    }

    /**
     * A member the place alerts about: on arriving / on leaving (1 on, 0 off).
     */
    public static class UserBean implements Serializable {
        private String userId;
        /**
         * Stored as int flags rather than booleans. A reader should test for 1, since any other
         * value the server sends is kept unchanged.
         */
        private int onLeaving;
        private int onArriving;
        private String nickName;
        private String filePath;

        public UserBean() {
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getOnLeaving() {
            return onLeaving;
        }

        public void setOnLeaving(int onLeaving) {
            this.onLeaving = onLeaving;
        }

        public int getOnArriving() {
            return onArriving;
        }

        public void setOnArriving(int onArriving) {
            this.onArriving = onArriving;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
