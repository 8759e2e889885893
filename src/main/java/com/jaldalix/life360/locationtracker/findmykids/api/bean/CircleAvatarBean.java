/*
 * Plain holder pairing a circle ID with a list of avatar strings; the accessors read and write the
 * fields directly, with no checks or copying.
 */
package com.jaldalix.life360.locationtracker.findmykids.api.bean;

import java.util.List;

public class CircleAvatarBean {
    private List<String> avatars;
    private String circleId;

    public List<String> getAvatars() {
        return avatars;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }
}
