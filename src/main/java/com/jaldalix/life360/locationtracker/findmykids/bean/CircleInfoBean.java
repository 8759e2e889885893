/*
 * Serializable record of one circle: id, name, type, creator id, create, join and update times, a
 * user id and user type, its member list, a version number, an unread count, an expiry string and
 * an isChecked flag. Accessors only store and return fields. Java serialization writes the member
 * list with each CircleUserInfoBean in it, whose transient marker is skipped.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.io.Serializable;
import java.util.List;

public class CircleInfoBean implements Serializable {
    /**
     * A String, while createId is an int.
     */
    private String circleId;
    private String circleName;
    private int circleType;
    private int createId;
    private String createTime;
    private String joinTime;
    private String userId;
    private String updateTime;
    /**
     * Stored and returned by reference, so edits made through getUserList change this bean. It
     * stays null until setUserList is called.
     */
    private List<CircleUserInfoBean> userList;
    /**
     * Set only through setVersionNumber; nothing here compares or increments it.
     */
    private int versionNumber;
    /**
     * A String here, but an int in CircleUserInfoBean, so the two values cannot be compared
     * directly.
     */
    private String userType;
    /**
     * Stored, not counted from userList, so callers must keep it in step with the members' own
     * unReadCount values.
     */
    private int unReadCount;
    /**
     * Kept as a raw String; no date is parsed or compared here.
     */
    private String vipExpirTime;
    /**
     * Defaults to false and changes only through setChecked.
     */
    private boolean isChecked;

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public int getCircleType() {
        return circleType;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public List<CircleUserInfoBean> getUserList() {
        return this.userList;
    }

    public String getUserType() {
        return userType;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public String getVipExpirTime() {
        return vipExpirTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCircleType(int circleType) {
        this.circleType = circleType;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserList(List<CircleUserInfoBean> userList) {
        this.userList = userList;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public void setVipExpirTime(String vipExpirTime) {
        this.vipExpirTime = vipExpirTime;
    }
}
