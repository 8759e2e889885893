/*
 * Holds one entry of a member's location history as a plain Serializable bean, so it can be put
 * whole into an Intent or Bundle extra. The point and state codes are bare ints, and the times are
 * unparsed strings in the format the class comment gives.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.io.Serializable;

/**
 * One entry of a member's day (/location/getUserLocation, latest first): pointType 0 passing
 * point, 1 stay, 2 gap, 3 stay still going on; state 0 normal, 4 SOS, others no location (1 no
 * permission, 2 offline, 5 sharing off, 6 GPS off); times "yyyy-MM-dd HH:mm:ss".
 */
public class LocationBean implements Serializable {
    private String userId;
    private int pointType;
    private double latitude;
    private double longitude;
    private String address;
    private String startTime;
    private String endTime;
    /**
     * Defaults to 0, which the class comment counts as normal, so a bean whose state is never set
     * reads as a normal point.
     */
    private int state;
    /**
     * These two ints default to 0 and are set only through their setters.
     */
    private int serialNumber;
    private int index;

    public LocationBean() {
    }

    /** A point of one kind from start to end. */
    public LocationBean(int pointType, double latitude, double longitude, String startTime, String endTime) {
        this.pointType = pointType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
