package com.jaldalix.life360.locationtracker.findmykids.bean;

import com.google.android.gms.maps.model.LatLng;

/**
 * A location shared in the chat (a check-in or an SOS): where, and the address text.
 */
public class LocationPunchBean {
    private LatLng latLng;
    private String address;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
