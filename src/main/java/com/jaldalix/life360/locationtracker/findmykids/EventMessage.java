package com.jaldalix.life360.locationtracker.findmykids;

/**
 * EventBus message between screens: a code naming what happened and optional data. type carries
 * the same code. Both MessageEvent classes are EventMessages, so EventMessage subscribers get them.
 */
public class EventMessage<T> {
    public int code;
    public int type;
    public T data;

    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.type = code;
        this.data = data;
    }
}
