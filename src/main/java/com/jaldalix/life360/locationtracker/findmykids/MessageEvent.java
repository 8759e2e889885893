/*
 * A generic event that carries an int code and optional data, passed unchanged to EventMessage.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public class MessageEvent<T> extends EventMessage<T> {

    public MessageEvent(int code) {
        super(code);
    }

    public MessageEvent(int code, T data) {
        super(code, data);
    }
}
