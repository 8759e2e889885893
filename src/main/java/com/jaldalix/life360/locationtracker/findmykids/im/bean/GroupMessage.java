package com.jaldalix.life360.locationtracker.findmykids.im.bean;

/**
 * A message received in a circle (msgType 2002): toId is the circle, fromId the member who sent it.
 */
public class GroupMessage extends SingleMessage {
}
