/*
 * Carries the fields for a fence: address, circle id, icon type, fence id, name, type, center
 * latitude and longitude, operator id, radius, and a list of per-user settings. Each setting pairs
 * a user id with int onLeaving and onArriving values. The class is not Serializable, and no
 * accessor checks its values.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.util.List;

public class CreateFenceRequestBean {

    private String address;
    private String circleId;
    private int fenceIconType;
    private String fenceId;
    private String fenceName;
    private int fenceType;
    /**
     * latitude and longitude default to 0.0 when unset, which is a valid coordinate.
     */
    private double latitude;
    private double longitude;
    private String operatorId;
    /**
     * No unit or bounds are enforced here, so zero or negative values pass through unchanged.
     */
    private double radius;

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


    public int getFenceIconType() {
        return fenceIconType;
    }

    public void setFenceIconType(int fenceIconType) {
        this.fenceIconType = fenceIconType;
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

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    /**
     * Stays null until setList is called. Nothing here stops two entries from sharing a userId.
     */
    private List<FenceUserConfigBean> list;

    public List<FenceUserConfigBean> getList() {
        return list;
    }

    public void setList(List<FenceUserConfigBean> list) {
        this.list = list;
    }

    /**
     * Declares only the three-argument constructor, so it has no no-argument constructor.
     */
    public static class FenceUserConfigBean {
        private String userId;
        private int onArriving;
        private int onLeaving;

        /**
         * Takes onLeaving before arriving, the reverse of the field order. Example: new
         * FenceUserConfigBean(id, 1, 0) sets onLeaving to 1 and onArriving to 0.
         */
        public FenceUserConfigBean(String userId, int onLeaving, int arriving) {
            this.userId = userId;
            this.onLeaving = onLeaving;
            this.onArriving = arriving;
        }

        public int getOnArriving() {
            return onArriving;
        }

        public void setOnArriving(int onArriving) {
            this.onArriving = onArriving;
        }

        public int getOnLeaving() {
            return onLeaving;
        }

        public void setOnLeaving(int onLeaving) {
            this.onLeaving = onLeaving;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
