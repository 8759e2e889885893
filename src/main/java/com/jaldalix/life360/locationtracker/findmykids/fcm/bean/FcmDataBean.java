/*
 * Holds the key/value payload of an FCM message as a flat set of optional String fields, each with
 * a plain getter and setter. Strings are used throughout because FCM v1 data values must be
 * strings, so numbers and coordinates are stored already formatted. Fields start null and stay
 * null unless set. AbsFcmMessageBuilder fills code and token, and FcmMessageBuilder fills the
 * fields for each event it builds. Serializable lets the bean travel on its own or inside
 * FcmMessageBean.
 */
package com.jaldalix.life360.locationtracker.findmykids.fcm.bean;

import java.io.Serializable;

public class FcmDataBean implements Serializable {

    /**
     * Field names keep their mixed capitalization (DeviceName and Latitude beside userId). A
     * mapper that writes keys from field names would emit exactly these spellings, so renaming a
     * field changes the key a receiver sees.
     */
    private String fenceRadius;
    private String DeviceName;
    private String userId;
    private String DeviceUUID;
    private String userName;
    /**
     * When built by buildSosMessage, Latitude and Longitude hold either "0" or the decimal text of
     * GPSUtil.convertLatLng's output.
     */
    private String Latitude;
    private String Longitude;
    private String NetworkStatus;
    private String NewToken;
    private String OldToken;
    /**
     * SerialNumber holds an int rendered as text, e.g. "7".
     */
    private String SerialNumber;
    /**
     * SosTime holds the text returned by TimeUtil.formatTime for the event time, not raw
     * milliseconds.
     */
    private String SosTime;
    /**
     * Token holds the value that createDataBean reads from preferences key "save_token"; it is
     * distinct from the message-level token in FcmMessageBean.MessageBean.
     */
    private String Token;
    private String UninstallStatus;
    private String Age;
    /**
     * Code is set once per message by createDataBean; FcmMessageBuilder passes "112", "601" or
     * "602" depending on which builder runs.
     */
    private String Code;
    private String circleId;
    private String toUserId;
    private String filePath;
    /**
     * speed and speedUnitType hold the int arguments of buildSpeedMessage as decimal strings, e.g.
     * 60 and 1 become "60" and "1".
     */
    private String speed;
    private String uploadTime;
    private String speedUnitType;
    private String fenceId;
    private String fenceName;
    private String fenceType;
    private String placeName;
    private String isOnLeaving;
    private String isOnArriving;
    private String circleName;
    private String battery;
    private String ringMode;
    private String alarmStatus;
    private String country;
    /**
     * contentMessageJson is a String, so any nested structure has to be encoded to text before it
     * is set here.
     */
    private String contentMessageJson;


    /**
     * Getters return the stored reference and give null for any field never set, so code reading a
     * bean must handle null for every field.
     */
    public String getAge() {
        return Age;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public String getBattery() {
        return battery;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getCode() {
        return Code;
    }

    public String getContentMessageJson() {
        return contentMessageJson;
    }

    public String getCountry() {
        return country;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getDeviceUUID() {
        return DeviceUUID;
    }

    public String getFenceId() {
        return fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public String getFenceRadius() {
        return fenceRadius;
    }

    public String getFenceType() {
        return fenceType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getIsOnArriving() {
        return isOnArriving;
    }

    public String getIsOnLeaving() {
        return isOnLeaving;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getNetworkStatus() {
        return NetworkStatus;
    }

    public String getNewToken() {
        return NewToken;
    }

    public String getOldToken() {
        return OldToken;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getRingMode() {
        return ringMode;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public String getSosTime() {
        return SosTime;
    }

    public String getSpeed() {
        return speed;
    }

    public String getSpeedUnitType() {
        return speedUnitType;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToken() {
        return Token;
    }

    public String getUninstallStatus() {
        return UninstallStatus;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters accept null and store any text without checks or trimming; a later call overwrites
     * the earlier value.
     */
    public void setAge(String Age) {
        this.Age = Age;
    }

    /**
     * Some parameter names differ in case from their fields, such as AlarmStatus stored into
     * alarmStatus; the assignment targets the lowercase field.
     */
    public void setAlarmStatus(String AlarmStatus) {
        this.alarmStatus = AlarmStatus;
    }

    public void setBattery(String Battery) {
        this.battery = Battery;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setContentMessageJson(String contentMessageJson) {
        this.contentMessageJson = contentMessageJson;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    public void setDeviceUUID(String DeviceUUID) {
        this.DeviceUUID = DeviceUUID;
    }

    public void setFenceId(String fenceId) {
        this.fenceId = fenceId;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public void setFenceRadius(String fenceRadius) {
        this.fenceRadius = fenceRadius;
    }

    public void setFenceType(String fenceType) {
        this.fenceType = fenceType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setIsOnArriving(String isOnArriving) {
        this.isOnArriving = isOnArriving;
    }

    public void setIsOnLeaving(String isOnLeaving) {
        this.isOnLeaving = isOnLeaving;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public void setNetworkStatus(String NetworkStatus) {
        this.NetworkStatus = NetworkStatus;
    }

    public void setNewToken(String NewToken) {
        this.NewToken = NewToken;
    }

    public void setOldToken(String OldToken) {
        this.OldToken = OldToken;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setRingMode(String RingMode) {
        this.ringMode = RingMode;
    }

    public void setSerialNumber(String SerialNumber) {
        this.SerialNumber = SerialNumber;
    }

    public void setSosTime(String SosTime) {
        this.SosTime = SosTime;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setSpeedUnitType(String speedUnitType) {
        this.speedUnitType = speedUnitType;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public void setUninstallStatus(String UninstallStatus) {
        this.UninstallStatus = UninstallStatus;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
