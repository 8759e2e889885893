/*
 * Defines the Room entity for the sos table, one row per alert. Each row holds a caller-supplied
 * id, a serial number, a type code, the sender's name and id, the receiver's id, a token for each
 * side, the circle, a position as latitude and longitude, a time string and a state code. Room
 * reads rows through the thirteen-argument constructor, which copies each argument unchanged. The
 * @Ignore no-argument constructor leaves everything at defaults for setters to fill. Only id is
 * constrained; every other column accepts null or any number.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "sos")
public class SosBean {

    /**
     * Primary key without auto-generation: the caller must choose a unique id, and an insert that
     * repeats one collides on the key.
     */
    @NonNull
    @PrimaryKey
    private long id;

    private int serialNumber;
    private int type;
    private String fromName;
    private String fromId;
    private String toId;
    private String fromToken;
    private String toToken;
    private String circleId;
    private double latitude;
    private double longitude;
    /**
     * Stored as text exactly as given. The class never parses it, so sorting or comparing times
     * follows whatever format the caller writes.
     */
    private String time;
    private int state;

    @Ignore
    public SosBean() {
    }

    public SosBean(long id,
                   int serialNumber,
                   int type,
                   String fromName,
                   String fromId,
                   String toId,
                   String fromToken,
                   String toToken,
                   String circleId,
                   double latitude,
                   double longitude,
                   String time,
                   int state) {

        this.id = id;
        this.serialNumber = serialNumber;
        this.type = type;
        this.fromName = fromName;
        this.fromId = fromId;
        this.toId = toId;
        this.fromToken = fromToken;
        this.toToken = toToken;
        this.circleId = circleId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.state = state;
    }


    public String getCircleId() {
        return circleId;
    }

    public String getFromId() {
        return fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromToken() {
        return fromToken;
    }

    public long getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public String getToId() {
        return toId;
    }

    public String getToToken() {
        return toToken;
    }

    public int getType() {
        return type;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromToken(String fromToken) {
        this.fromToken = fromToken;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Overwrites the state code with no check of its value; the table sees the change only when
     * the bean is written back.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setToToken(String toToken) {
        this.toToken = toToken;
    }

    public void setType(int type) {
        this.type = type;
    }
}
