package com.jaldalix.life360.locationtracker.findmykids.im.bean;

/**
 * The IM message carried in an FCM push (data field contentMessageJson).
 */
public class ContentMessage extends SingleMessage {
}
