package com.jaldalix.life360.locationtracker.findmykids.im.bean;

/**
 * The IM server's answer to the handshake: code 1 when accepted; extend is a JSON string holding
 * the chat token.
 */
public class HandshakeMessage {
    private int code;
    private String extend;

    public int getCode() {
        return code;
    }

    public String getExtend() {
        return extend;
    }
}
