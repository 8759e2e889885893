package com.jaldalix.life360.locationtracker.findmykids;

/**
 * Hands the circles' unread rows to the screen's callback.
 */
public class CircleUnreadConsumer extends ChatUnreadConsumer {
    public CircleUnreadConsumer(MessageCountCallback callback) {
        super(callback);
    }
}
