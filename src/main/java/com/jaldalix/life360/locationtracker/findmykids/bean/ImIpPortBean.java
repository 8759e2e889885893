package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.io.Serializable;

/**
 * An IM server from /user/getIMAddress: the IM socket's host (ip) and port.
 */
public class ImIpPortBean implements Serializable {
    private String ip;
    private int port;

    public ImIpPortBean() {
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
