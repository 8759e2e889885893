/*
 * Room entity for the track table, with one row per stored point: its coordinates, a point type,
 * start and end times kept as strings, and the owning user's id.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "track")
public class TrackBean {

    /**
     * autoGenerate makes Room treat an id of 0 as unset, so a new TrackBean left at 0 is inserted
     * under the next free key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int pointType;
    private double latitude;
    private double longitude;
    private String startTime;
    private String endTime;
    private String userId;

    public int getId() {
        return id;
    }

    public int getPointType() {
        return pointType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
