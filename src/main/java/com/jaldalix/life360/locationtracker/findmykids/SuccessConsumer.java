package com.jaldalix.life360.locationtracker.findmykids;

/** The same as {@link ChatUnreadConsumer}. */
public class SuccessConsumer extends ChatUnreadConsumer {
    public SuccessConsumer(MessageCountCallback callback) {
        super(callback);
    }
}
