/*
 * Holds one safety setting: its numeric id, the circle, user and object ids, a key, and a limit
 * value with its unit code, each behind a plain getter and setter. It has the same fields as
 * SetSafetyBean but is a separate, non-Serializable type, so moving values between the two means
 * copying them field by field.
 */
package com.jaldalix.life360.locationtracker.findmykids.api.bean;

public class SafetyConfigureBean {
    /**
     * 主id
     */
    private String circleId;
    /**
     * 安全Id
     */
    private int id;
    /**
     * Key string of the setting. This class places no limits on its content.
     */
    private String key1;
    /**
     * 对象Id
     */
    private String objectId;
    /**
     * 单位
     */
    private int unit;
    /**
     * 用户Id
     */
    private String userId;
    /**
     * 限制
     */
    private int value1;

    public String getCircleId() {
        return circleId;
    }

    public int getId() {
        return id;
    }

    public String getKey1() {
        return key1;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getUnit() {
        return unit;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The limit is a plain int and has meaning only together with getUnit's code. No conversion is
     * done here.
     */
    public int getValue1() {
        return value1;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }
}
