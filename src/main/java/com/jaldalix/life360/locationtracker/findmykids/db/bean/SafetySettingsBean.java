/*
 * Defines the Room entity for the safetySettings table, with the same columns as the safety table:
 * sender and receiver ids, event type, circle, a value with its unit type and a last timestamp.
 * Unlike that table, the id here is generated on insert. Room reads rows through the
 * eight-argument constructor; the @Ignore no-argument constructor is for filling an instance
 * through setters.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "safetySettings")
public class SafetySettingsBean {

    /**
     * Room treats an id of 0 as unset and lets SQLite assign the next one, so new settings should
     * carry id 0. A nonzero id is written as given and can collide with an existing row.
     */
    @PrimaryKey (autoGenerate = true)
    private long id;
    @NonNull
    private String fromUserId;
    @NonNull
    private String toUserId;
    /**
     * Like the two user ids, eventType and circleId are NOT NULL columns, so a null reaching them
     * through the constructor or a setter fails at insert time.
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
    public SafetySettingsBean(){

    }

    public SafetySettingsBean(long id,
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
