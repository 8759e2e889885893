/*
 * Defines the Room entity stored in the fenceInfo table, one row per fence: a center point given
 * as longitude and latitude, an integer radius, creator and timing strings, the owning circle, two
 * integer flags for arriving and leaving, and a state value. Room builds rows through the
 * twelve-argument constructor. It then fills fenceState, the one column that constructor does not
 * take, through setFenceState. The no-argument constructor is hidden from Room with @Ignore and
 * serves callers that fill the object through setters.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "fenceInfo")
public class FenceInfoBean {

    /**
     * Primary key supplied by the caller, not generated. Inserting two fences with the same
     * fenceId collides on this key, and the insert call's conflict strategy decides the outcome.
     */
    @NonNull
    @PrimaryKey
    private int fenceId;
    private int fenceType;
    private String fenceName;
    private double longitude;
    private double latitude;
    private int radius;
    private String createId;
    private String createTime;
    private String joinTime;

    private String circleId;

    private int onArriving;
    private int onLeaving;

    /**
     * Persisted as a column but absent from the constructor Room uses, so after reading a row Room
     * restores it through setFenceState. toString does not print it.
     */
    private int fenceState;


    @Override
    public String toString() {
        // Prints all twelve constructor fields in declaration order, quoting fenceName and the two
        // time strings.
        return "FenceInfoBean{" +
                "fenceId=" + fenceId +
                ", fenceType=" + fenceType +
                ", fenceName='" + fenceName + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", radius=" + radius +
                ", createId=" + createId +
                ", createTime='" + createTime + '\'' +
                ", joinTime='" + joinTime + '\'' +
                ", circleId=" + circleId +
                ", onArriving=" + onArriving +
                ", onLeaving=" + onLeaving +
                '}';
    }

    @Ignore
    public FenceInfoBean() {
    }


    /**
     * The constructor Room calls when reading a row, matching parameters to columns by name. Each
     * argument is stored as given, with no range check on the coordinates or the radius.
     */
    public FenceInfoBean(@NonNull int fenceId,
                         int fenceType,
                         String fenceName,
                         double longitude,
                         double latitude,
                         int radius,
                         String createId,
                         String createTime,
                         String joinTime,
                         String circleId,
                         int onArriving,
                         int onLeaving) {
        this.fenceId = fenceId;
        this.fenceType = fenceType;
        this.fenceName = fenceName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
        this.createId = createId;
        this.createTime = createTime;
        this.joinTime = joinTime;
        this.circleId = circleId;
        this.onArriving = onArriving;
        this.onLeaving = onLeaving;
    }


    public String getCircleId() {
        return circleId;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFenceId() {
        return fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public int getFenceState() {
        return fenceState;
    }

    public int getFenceType() {
        return fenceType;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getOnArriving() {
        return onArriving;
    }

    public int getOnLeaving() {
        return onLeaving;
    }

    public int getRadius() {
        return radius;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFenceId(int fenceId) {
        this.fenceId = fenceId;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public void setFenceState(int fenceState) {
        this.fenceState = fenceState;
    }

    public void setFenceType(int fenceType) {
        this.fenceType = fenceType;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOnArriving(int onArriving) {
        this.onArriving = onArriving;
    }

    public void setOnLeaving(int onLeaving) {
        this.onLeaving = onLeaving;
    }

    /**
     * Stores the value as given; nothing in this class limits it to a positive size.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

}
