/*
 * Declares an empty class with only a no-argument constructor and no state.
 */
package com.jaldalix.life360.locationtracker.findmykids.fcm.handler;

public class FcmMessageReplyHandler {

    public FcmMessageReplyHandler() {
    }
}
