/*
 * Serializable record of one circle member: circle id, name and type, user id, nickname, file
 * path, last-message details, unread count, position, address, token, speed and reminder settings,
 * electricity, status flags, and a map Marker. userList holds more beans of the same type, so one
 * bean can carry a whole circle with its members, and Java serialization writes that nested tree.
 * The marker is the one field Java serialization leaves out. Accessors only store and return
 * fields.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

import com.google.android.gms.maps.model.Marker;

import java.io.Serializable;
import java.util.List;

public class CircleUserInfoBean implements Serializable {
    private String circleId;
    private int circleType;
    private String userId;
    private String nickName;
    private String filePath;
    /**
     * A long, while createTime and submitTime are kept as Strings.
     */
    private long lastMessageTime;
    private String lastMessageContent;
    private int lastMessageMsgType;

    /**
     * circleUserType and userType are separate int fields with their own accessors; neither is
     * derived from the other.
     */
    private int circleUserType;
    private int userType;

    private String circleName;
    private int messageStatus;
    private int unReadCount;
    /**
     * Same type as the enclosing class, so entries can nest to any depth. It stays null until
     * setUserList is called.
     */
    private List<CircleUserInfoBean> userList;
    private String createTime;

    /**
     * latitude and longitude default to 0.0 when unset, which is a valid coordinate.
     */
    private double latitude;
    private double longitude;

    private String token;
    private int overSpeed;
    private int speedUnit;
    /**
     * isOnLeaving and isOnArriving are ints, not booleans, matching the int onLeaving and
     * onArriving of CreateFenceRequestBean.FenceUserConfigBean, so values copy across without
     * conversion.
     */
    private int isOnLeaving;//离开时提醒
    private int isOnArriving;//到达时提醒
    private boolean isUninstall;//-是否卸载
    /**
     * Defaults to 0 when unset, so an unset value reads the same as a reported 0.
     */
    private int electricity;
    /**
     * Kept apart from lastMessageMsgType; each has its own accessors and neither sets the other.
     */
    private int lastMessageMsgContentType;

    private String address;
    private String submitTime;
    private int viewType;
    /** The member's marker on the home map: view state, so Gson and Java serialization leave it out. */
    private transient Marker marker;

    /**
     * Each boolean below defaults to false and changes only through its own setter.
     */
    private boolean isSos;
    private boolean isChecked;
    private boolean isNoLocationPermission;
    private boolean isNoGpsPermission;//-无 GPS 授权
    private boolean isCloseLocationSharing;//-关闭位置共享
    private boolean isDisconnect;
    private boolean isVisible;

    public String getAddress() {
        return address;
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

    public int getCircleUserType() {
        return this.circleUserType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getElectricity() {
        return electricity;
    }

    public String getFilePath() {
        return filePath;
    }


    /**
     * Named getIsOnArriving because the field is an int, so bean introspection sees the property
     * as isOnArriving.
     */
    public int getIsOnArriving() {
        return this.isOnArriving;
    }

    public int getIsOnLeaving() {
        return this.isOnLeaving;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public int getLastMessageMsgContentType() {
        return lastMessageMsgContentType;
    }

    public int getLastMessageMsgType() {
        return lastMessageMsgType;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns null until setMarker is called, and again after Java deserialization, since the
     * field is transient.
     */
    public Marker getMarker() {
        return this.marker;
    }

    public int getMessageStatus() {
        return this.messageStatus;
    }

    public String getNickName() {
        return nickName;
    }


    public int getOverSpeed() {
        return overSpeed;
    }

    public int getSpeedUnit() {
        return speedUnit;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getToken() {
        return token;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getUserId() {
        return userId;
    }

    public List<CircleUserInfoBean> getUserList() {
        return this.userList;
    }

    public int getUserType() {
        return this.userType;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public boolean isCloseLocationSharing() {
        return isCloseLocationSharing;
    }

    public boolean isDisconnect() {
        return this.isDisconnect;
    }

    public boolean isNoGpsPermission() {
        return isNoGpsPermission;
    }

    public boolean isNoLocationPermission() {
        return this.isNoLocationPermission;
    }

    public boolean isSos() {
        return isSos;
    }

    public boolean isUninstall() {
        return isUninstall;
    }

    public boolean isVisible() {
        return this.isVisible;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setCircleUserType(int circleUserType) {
        this.circleUserType = circleUserType;
    }

    public void setCloseLocationSharing(boolean closeLocationSharing) {
        isCloseLocationSharing = closeLocationSharing;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDisconnect(boolean disconnect) {
        isDisconnect = disconnect;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setIsOnArriving(int isOnArriving) {
        this.isOnArriving = isOnArriving;
    }

    public void setIsOnLeaving(int isOnLeaving) {
        this.isOnLeaving = isOnLeaving;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public void setLastMessageMsgContentType(int lastMessageMsgContentType) {
        this.lastMessageMsgContentType = lastMessageMsgContentType;
    }

    public void setLastMessageMsgType(int lastMessageMsgType) {
        this.lastMessageMsgType = lastMessageMsgType;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Stores only the reference. Replacing it does not remove the previous marker from its map.
     */
    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNoGpsPermission(boolean noGpsPermission) {
        isNoGpsPermission = noGpsPermission;
    }

    public void setNoLocationPermission(boolean noLocationPermission) {
        isNoLocationPermission = noLocationPermission;
    }

    public void setOverSpeed(int overSpeed) {
        this.overSpeed = overSpeed;
    }

    public void setSos(boolean sos) {
        isSos = sos;
    }

    public void setSpeedUnit(int speedUnit) {
        this.speedUnit = speedUnit;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setUninstall(boolean uninstall) {
        isUninstall = uninstall;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserList(List<CircleUserInfoBean> userList) {
        this.userList = userList;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
