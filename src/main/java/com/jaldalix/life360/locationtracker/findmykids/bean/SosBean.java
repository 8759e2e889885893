package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.io.Serializable;

/**
 * The latest SOS message (start or cancel) kept for one sender: its user id and its SosTime,
 * "yyyy-MM-dd HH:mm:ss".
 */
public class SosBean implements Serializable {
    private String userId;
    private String sosTime;

    public SosBean() {
    }

    public SosBean(String userId, String sosTime) {
        this.userId = userId;
        this.sosTime = sosTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSosTime() {
        return sosTime;
    }

    public void setSosTime(String sosTime) {
        this.sosTime = sosTime;
    }
}
