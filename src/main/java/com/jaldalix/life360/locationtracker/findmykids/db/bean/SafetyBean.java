/*
 * Defines the Room entity for the safety table: a numeric value with a unit type, keyed by a
 * caller-chosen id and tied to a sender, a receiver, an event type and a circle, plus a last
 * timestamp. Room builds rows through the eight-argument constructor; the no-argument one is
 * hidden from it with @Ignore.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "safety")
public class SafetyBean {

    @PrimaryKey
    private long id;
    @NonNull
    private String fromUserId;
    @NonNull
    private String toUserId;
    /**
     * NOT NULL column, although the matching constructor parameter lacks the annotation, as does
     * circleId's. A null eventType or circleId is accepted here but fails when the row is
     * inserted.
     */
    @NonNull
    private String eventType;
    @NonNull
    private String circleId;
    @NonNull
    private int value;
    private int unitType;
    private long lastTimestamp;

    @Ignore
    public SafetyBean() {

    }

    public SafetyBean(long id,
                      @NonNull String fromUserId,
                      @NonNull String toUserId,
                      String eventType,
                      String circleId,
                      int value,
                      int unitType,
                      long lastTimestamp) {
        this.id = id;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.eventType = eventType;
        this.circleId = circleId;
        this.value = value;
        this.unitType = unitType;
        this.lastTimestamp = lastTimestamp;
    }


    public String getCircleId() {
        return circleId;
    }

    public String getEventType() {
        return eventType;
    }

    @NonNull
    public String getFromUserId() {
        return fromUserId;
    }

    public long getId() {
        return id;
    }

    public long getLastTimestamp() {
        return lastTimestamp;
    }

    @NonNull
    public String getToUserId() {
        return toUserId;
    }

    public int getUnitType() {
        return unitType;
    }

    public int getValue() {
        return value;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setFromUserId(@NonNull String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public void setToUserId(@NonNull String toUserId) {
        this.toUserId = toUserId;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
