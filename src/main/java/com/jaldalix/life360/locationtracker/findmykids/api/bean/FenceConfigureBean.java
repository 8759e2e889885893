/*
 * Serializable data holder for one geofence: its circle, creator, name, type and icon type, center
 * latitude and longitude, radius, address, timestamps and a list of circle member beans. Each
 * field is reached only through a plain getter and setter with no checks or defaults. Number
 * fields read 0 and object fields read null until they are set.
 */
package com.jaldalix.life360.locationtracker.findmykids.api.bean;

import java.io.Serializable;
import java.util.List;

public class FenceConfigureBean implements Serializable {


    /**
     * Address text of the fence. It is stored as given and is never derived from latitude and
     * longitude here.
     */
    private String address;
    /**
     * 主id
     */
    private String circleId;
    /**
     * 创建id
     */
    private int createId;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 地图标记物类型
     */
    private int fenceIconType;
    /**
     * 电子围栏Id
     */
    private String fenceId;
    /**
     * 围栏名称
     */
    private String fenceName;
    /**
     * 围栏类型
     */
    private int fenceType;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 定位成员列表
     */
    private List<CircleUserInfoBean> list;
    /**
     * 经度
     */
    private double longitude;
    /**
     * 半径
     */
    private double radius;
    /**
     * 更新时间
     */
    private String updateTime;

    public String getAddress() {
        return address;
    }

    public String getCircleId() {
        return circleId;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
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

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show in this bean.
     * It is null until setList is called.
     */
    public List<CircleUserInfoBean> getList() {
        return list;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The unit of the radius is not fixed by this class; the number is returned exactly as it was
     * set.
     */
    public double getRadius() {
        return radius;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    /**
     * No range check is made, so a value outside -90..90 is stored unchanged.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Keeps the caller's list reference as it is, with no copy and no null check.
     */
    public void setList(List<CircleUserInfoBean> list) {
        this.list = list;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
