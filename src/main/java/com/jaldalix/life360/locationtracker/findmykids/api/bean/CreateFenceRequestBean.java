/*
 * Carries the data for a fence create request. It holds the circle and operator IDs, fence ID and
 * name, numeric icon and fence types, center coordinates with an address, a radius, and a
 * per-member list of arrival and leaving settings held in the nested FenceUserConfigBean.
 * Accessors read and write fields directly, with no validation.
 */
package com.jaldalix.life360.locationtracker.findmykids.api.bean;

import java.util.List;

public class CreateFenceRequestBean {
    private String address;

    private String circleId;
    private int fenceIconType;
    private String fenceId;
    private String fenceName;
    private int fenceType;
    private double latitude;
    private double longitude;
    private String operatorId;
    /**
     * radius is a double with no unit or range check, so any value, including 0 or a negative
     * number, is stored as given.
     */
    private double radius;

    /**
     * Stays null until setList is called. The getter returns that same list, so later changes to
     * it show in this request.
     */
    private List<FenceUserConfigBean> list;

    public String getAddress() {
        return address;
    }

    public String getCircleId() {
        return circleId;
    }

    public int getFenceIconType() {
        return fenceIconType;
    }

    public String getFenceId() {
        return fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public int getFenceType() {
        return fenceType;
    }

    public double getLatitude() {
        return latitude;
    }

    public List<FenceUserConfigBean> getList() {
        return list;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public double getRadius() {
        return radius;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setFenceIconType(int fenceIconType) {
        this.fenceIconType = fenceIconType;
    }

    public void setFenceId(String fenceId) {
        this.fenceId = fenceId;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public void setFenceType(int fenceType) {
        this.fenceType = fenceType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setList(List<FenceUserConfigBean> list) {
        this.list = list;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    /**
     * Static nested class, so its instances need no enclosing CreateFenceRequestBean. Its only
     * constructor requires all three values.
     */
    public static class FenceUserConfigBean{
        private int onArriving;
        private int onLeaving;
        private String userId;

        /**
         * The parameter order is userId, onLeaving, onArriving, the reverse of the field order.
         * For example, new FenceUserConfigBean(id, 1, 0) sets onLeaving to 1 and onArriving to 0.
         */
        public FenceUserConfigBean(String userId,int onLeaving,int onArriving){
            this.userId = userId;
            this.onLeaving = onLeaving;
            this.onArriving = onArriving;
        }

        public int getOnArriving() {
            return onArriving;
        }

        public int getOnLeaving() {
            return onLeaving;
        }

        public String getUserId() {
            return userId;
        }

        public void setOnArriving(int onArriving) {
            this.onArriving = onArriving;
        }

        public void setOnLeaving(int onLeaving) {
            this.onLeaving = onLeaving;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
