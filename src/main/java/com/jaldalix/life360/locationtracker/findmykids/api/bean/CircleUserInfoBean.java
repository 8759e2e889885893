/*
 * Serializable record of one circle member. It combines position (coordinates, address, submit
 * time, speed and unit), device and permission status, alert switches, a chat summary, and display
 * flags such as viewType, checked and delete-button state. Two derived checks, isOnlineService and
 * isVipUser, read the numeric userType. Every other accessor reads or writes its field directly
 * with no validation. A freshly constructed instance has location sharing on and the three alert
 * switches off.
 */
package com.jaldalix.life360.locationtracker.findmykids.api.bean;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;

import java.io.Serializable;
import java.util.List;

public class CircleUserInfoBean implements Serializable {

    /**
     * Coordinates are plain doubles that default to 0.0, so an unset position cannot be told apart
     * from the point 0,0 by these fields alone.
     */
    private double latitude;
    private double longitude;
    private String address;
    private String submitTime;
    /**
     * userState, userType, circleUserType and state are four independent ints, and only userType
     * feeds the derived checks below.
     */
    private int userState;
    private int userType;

    private String circleId;
    private String circleName;
    /**
     * Unlike CircleInfoBean, whose avatar list holds Strings, this list holds further
     * CircleUserInfoBean objects, so one instance can nest others. Serializing it writes the whole
     * nested graph.
     */
    private List<CircleUserInfoBean> circleAvatarList;
    private int circleType;
    private String createTime;
    private String userId;
    private String nickName;
    private String filePath;
    private boolean isShowPro;

    private int circleUserType;
    /**
     * isOnArriving/isOnLeaving here and onArriving/onLeaving below are two separate int pairs with
     * separate setters. setIsOnArriving and setOnArriving write different fields, so updating one
     * pair leaves the other untouched.
     */
    private int isOnArriving;
    private int isOnLeaving;

    private boolean isNoLocationPermission;
    private boolean isNoGpsPermission;

    private int unreadCount;
    /**
     * This is the only field initialized to true, so a new instance reports sharing enabled until
     * setOpenLocationShare(false) is called.
     */
    private boolean isOpenLocationShare =true;
    /**
     * This and the other two alert switches are set to false explicitly, which matches the value
     * Java would give anyway.
     */
    private boolean isOpenLowBatteryAlert =false;
    /**
     * No range is checked, so any int, for example -1 or 150, is stored as given.
     */
    private int electricity;
    private int onArriving;
    private int onLeaving;
    private boolean isOpenOverSpeedAlert =false;
    private boolean isOpenOfflineAlert =false;

    private boolean isShowDeleteButton;
    private boolean isDisconnectNetwork;

    private String token;
    private int state;
    /**
     * speed is kept as an int separate from its unit. speedUnit's values are not mapped anywhere
     * in this class.
     */
    private int speed;
    private int speedUnit;

    /**
     * The last message is held both as a ChatBean and as a separate content string, and the two
     * are set independently. Writing an instance also serializes the ChatBean.
     */
    private ChatBean lastChatMessageBean;
    private String lastMessageContent;
    private boolean isChecked;


    /**
     * A plain int with no meaning assigned inside this class. Compare SubscribeFunctionAdapter,
     * where a bean's viewType picks its row layout.
     */
    private int viewType;
    private boolean isSos;

    /**
     * True only when userType is exactly 2. For example, userType 1 gives false here and true in
     * isVipUser, and the default 0 gives false in both.
     */
    public boolean isOnlineService() {
        return getUserType()== 2;
    }

    /**
     * Both checks read through getUserType rather than the field. Since userType holds one value,
     * the two checks can never both be true.
     */
    public boolean isVipUser() {
        return getUserType()== 1;
    }

    public String getAddress() {
        return address;
    }

    public List<CircleUserInfoBean> getCircleAvatarList() {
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

    public int getCircleUserType() {
        return circleUserType;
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

    public int getIsOnArriving() {
        return isOnArriving;
    }

    public int getIsOnLeaving() {
        return isOnLeaving;
    }

    public ChatBean getLastChatMessageBean() {
        return lastChatMessageBean;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOnArriving() {
        return onArriving;
    }

    public int getOnLeaving() {
        return onLeaving;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSpeedUnit() {
        return speedUnit;
    }

    public int getState() {
        return state;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getToken() {
        return token;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserState() {
        return userState;
    }

    public int getUserType() {
        return userType;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDisconnectNetwork() {
        return isDisconnectNetwork;
    }

    public boolean isNoGpsPermission() {
        return isNoGpsPermission;
    }

    public boolean isNoLocationPermission() {
        return isNoLocationPermission;
    }

    public boolean isOpenLocationShare() {
        return isOpenLocationShare;
    }

    public boolean isOpenLowBatteryAlert() {
        return isOpenLowBatteryAlert;
    }

    public boolean isOpenOfflineAlert() {
        return isOpenOfflineAlert;
    }

    public boolean isOpenOverSpeedAlert() {
        return isOpenOverSpeedAlert;
    }

    public boolean isShowDeleteButton() {
        return isShowDeleteButton;
    }

    public boolean isShowPro() {
        return isShowPro;
    }

    public boolean isSos() {
        return isSos;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Assigns isChecked without this. because the parameter name differs; the other boolean
     * setters follow the same pattern.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCircleAvatarList(List<CircleUserInfoBean> circleAvatarList) {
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

    public void setCircleUserType(int circleUserType) {
        this.circleUserType = circleUserType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDisconnectNetwork(boolean disconnectNetwork) {
        isDisconnectNetwork = disconnectNetwork;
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

    public void setLastChatMessageBean(ChatBean lastChatMessageBean) {
        this.lastChatMessageBean = lastChatMessageBean;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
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

    public void setOnArriving(int onArriving) {
        this.onArriving = onArriving;
    }

    public void setOnLeaving(int onLeaving) {
        this.onLeaving = onLeaving;
    }

    public void setOpenLocationShare(boolean openLocationShare) {
        isOpenLocationShare = openLocationShare;
    }

    public void setOpenLowBatteryAlert(boolean openLowBatteryAlert) {
        isOpenLowBatteryAlert = openLowBatteryAlert;
    }

    public void setOpenOfflineAlert(boolean openOfflineAlert) {
        isOpenOfflineAlert = openOfflineAlert;
    }

    public void setOpenOverSpeedAlert(boolean openOverSpeedAlert) {
        isOpenOverSpeedAlert = openOverSpeedAlert;
    }

    public void setShowDeleteButton(boolean showDeleteButton) {
        isShowDeleteButton = showDeleteButton;
    }

    public void setShowPro(boolean showPro) {
        isShowPro = showPro;
    }

    public void setSos(boolean sos) {
        isSos = sos;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSpeedUnit(int speedUnit) {
        this.speedUnit = speedUnit;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
