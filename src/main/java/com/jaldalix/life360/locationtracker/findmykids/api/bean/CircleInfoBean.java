/*
 * Serializable record of one circle: its identity and numeric type, avatar strings and member
 * list, two unread counters, the last chat message, fence configurations and several time strings.
 * Every accessor reads or writes its field directly, so lists passed in or returned are the same
 * objects, and changes made through them show to every holder of this bean. Serializing an
 * instance also writes its ChatBean and FenceConfigureBean values, so those types must be
 * serializable for the write to succeed.
 */
package com.jaldalix.life360.locationtracker.findmykids.api.bean;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;

import java.io.Serializable;
import java.util.List;

public class CircleInfoBean implements Serializable {
    /**
     * Selection flag that sits beside the data fields. Within this class it changes only through
     * setChecked, and it starts as false.
     */
    private boolean isChecked;
    private List<String> circleAvatarList;
    private List<CircleUserInfoBean> circleUserInfoList;
    private String circleId;
    private String circleName;
    private int circleType;

    /**
     * circleUnreadCount and unreadCount are two separate counters. Nothing here links them, so
     * setting one leaves the other unchanged.
     */
    private int circleUnreadCount;
    private int createId;
    /**
     * createTime, updateTime, vipExpirTime and joinTime are all plain Strings, and no format is
     * enforced or parsed here.
     */
    private String createTime;
    private String lastMessageContent;
    /**
     * lastChatMessageBean and lastMessageContent are stored independently, so setting one does not
     * update the other.
     */
    private ChatBean lastChatMessageBean;
    private int unreadCount;
    private String userId;
    private String userType;
    private int versionNumber;

    private String updateTime;
    private String vipExpirTime;

    /**
     * Unlike the other fields, this name starts with a capital letter. Its getter and setter are
     * the only accessors, and the setter assigns it without this. because the parameter name
     * differs in case.
     */
    private List<FenceConfigureBean> FenceConfigureList;

    private String joinTime;

    public List<String> getCircleAvatarList() {
        return circleAvatarList;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public int getCircleType() {
        return circleType;
    }

    public int getCircleUnreadCount() {
        return circleUnreadCount;
    }

    public List<CircleUserInfoBean> getCircleUserInfoList() {
        return circleUserInfoList;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<FenceConfigureBean> getFenceConfigureList() {
        return FenceConfigureList;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public ChatBean getLastChatMessageBean() {
        return lastChatMessageBean;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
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

    public void setCircleAvatarList(List<String> circleAvatarList) {
        this.circleAvatarList = circleAvatarList;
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

    public void setCircleUnreadCount(int circleUnreadCount) {
        this.circleUnreadCount = circleUnreadCount;
    }

    public void setCircleUserInfoList(List<CircleUserInfoBean> circleUserInfoList) {
        this.circleUserInfoList = circleUserInfoList;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFenceConfigureList(List<FenceConfigureBean> fenceConfigureList) {
        FenceConfigureList = fenceConfigureList;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setLastChatMessageBean(ChatBean lastChatMessageBean) {
        this.lastChatMessageBean = lastChatMessageBean;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
