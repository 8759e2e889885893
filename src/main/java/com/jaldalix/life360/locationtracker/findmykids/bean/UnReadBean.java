package com.jaldalix.life360.locationtracker.findmykids.bean;

/** Unread chat messages: in the current circle's group chat and in the one-to-one chats with its members. */
public class UnReadBean {
    private int circleUnReadCount;
    private int userUnReadCount;

    public UnReadBean(int circleUnReadCount, int userUnReadCount) {
        this.circleUnReadCount = circleUnReadCount;
        this.userUnReadCount = userUnReadCount;
    }

    public int getCircleUnReadCount() {
        return circleUnReadCount;
    }

    public int getUserUnReadCount() {
        return userUnReadCount;
    }
}
