/*
 * Serializable record of one child: identity, profile details, last known position and place,
 * device name and battery, SOS data, a token, and a set of boolean status flags, plus viewType and
 * ringMode ints. Every accessor stores or returns a field as is, with no validation or derived
 * values. The class declares no serialVersionUID, so any change to its fields changes the computed
 * id, and objects serialized before that change fail to deserialize.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.io.Serializable;

public class ChildInfoBean implements Serializable {
    private String userId;
    private String name;
    /**
     * gender is an int code while age is a String; no range or format is checked for either.
     */
    private int gender;
    private String age;
    private String country;
    private String headPortrait;
    private String headPortraitPath;
    /**
     * Kept as the String it was given, never parsed here.
     */
    private String lastLocationTime;
    /**
     * lastLatitude and lastLongitude default to 0.0 when never set. That is a valid coordinate, so
     * 0.0 cannot by itself mean unknown.
     */
    private double lastLatitude;
    private double lastLongitude;
    private String placeName;

    private String deviceName;
    /**
     * Defaults to 0 when unset, so an unset value reads the same as a reported 0.
     */
    private int battery;
    /**
     * sosSerialNumber and sosTime are set independently of isSOS; nothing here keeps the three
     * consistent.
     */
    private int sosSerialNumber;
    private String sosTime;
    private String token;


    /**
     * Stored only for callers to read back; no method here uses it.
     */
    private int viewType;

    private int ringMode;

    /**
     * Each boolean below defaults to false and is read through isX() and written through setX().
     * Every field keeps its is prefix, so setSOS writes isSOS.
     */
    private boolean isSOS;

    private boolean isDisconnect;

    private boolean isUninstall;//-是否卸载

    private boolean isParentDisconnect;

    /**
     * isBuriedPoint and isLocationSuccessBuriedPoint are separate flags; setting one never changes
     * the other.
     */
    private boolean isBuriedPoint;

    private boolean isLocationSuccessBuriedPoint;

    private boolean isNoLocationPermission;

    /**
     * Changes only through setEdited; no other setter marks the record as edited.
     */
    private boolean isEdited;

    public String getAge() {
        return age;
    }

    public int getBattery() {
        return battery;
    }

    public String getCountry() {
        return country;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    /**
     * Returns headPortraitPath, a separate field from headPortrait; neither is filled from the
     * other.
     */
    public String getHeadPortraitPath() {
        return this.headPortraitPath;
    }

    public double getLastLatitude() {
        return this.lastLatitude;
    }

    public String getLastLocationTime() {
        return this.lastLocationTime;
    }

    public double getLastLongitude() {
        return this.lastLongitude;
    }

    public String getName() {
        return this.name;
    }

    public String getPlaceName() {
        return this.placeName;
    }

    public int getRingMode() {
        return this.ringMode;
    }

    public int getSosSerialNumber() {
        return this.sosSerialNumber;
    }

    public String getSosTime() {
        return this.sosTime;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getViewType() {
        return this.viewType;
    }

    public boolean isBuriedPoint() {
        return this.isBuriedPoint;
    }

    public boolean isDisconnect() {
        return this.isDisconnect;
    }

    public boolean isEdited() {
        return this.isEdited;
    }

    public boolean isLocationSuccessBuriedPoint() {
        return this.isLocationSuccessBuriedPoint;
    }

    public boolean isNoLocationPermission() {
        return this.isNoLocationPermission;
    }

    public boolean isParentDisconnect() {
        return this.isParentDisconnect;
    }

    public boolean isSOS() {
        return this.isSOS;
    }

    public boolean isUninstall() {
        return this.isUninstall;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setBuriedPoint(boolean buriedPoint) {
        this.isBuriedPoint = buriedPoint;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDisconnect(boolean disconnect) {
        this.isDisconnect = disconnect;
    }

    public void setEdited(boolean edited) {
        this.isEdited = edited;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setHeadPortraitPath(String headPortraitPath) {
        this.headPortraitPath = headPortraitPath;
    }

    public void setLastLatitude(double lastLatitude) {
        this.lastLatitude = lastLatitude;
    }

    public void setLastLocationTime(String lastLocationTime) {
        this.lastLocationTime = lastLocationTime;
    }

    public void setLastLongitude(double lastLongitude) {
        this.lastLongitude = lastLongitude;
    }

    public void setLocationSuccessBuriedPoint(boolean locationSuccessBuriedPoint) {
        this.isLocationSuccessBuriedPoint = locationSuccessBuriedPoint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoLocationPermission(boolean noLocationPermission) {
        this.isNoLocationPermission = noLocationPermission;
    }

    public void setParentDisconnect(boolean parentDisconnect) {
        this.isParentDisconnect = parentDisconnect;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setRingMode(int ringMode) {
        this.ringMode = ringMode;
    }

    public void setSOS(boolean SOS) {
        this.isSOS = SOS;
    }

    public void setSosSerialNumber(int sosSerialNumber) {
        this.sosSerialNumber = sosSerialNumber;
    }

    public void setSosTime(String sosTime) {
        this.sosTime = sosTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUninstall(boolean uninstall) {
        this.isUninstall = uninstall;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
