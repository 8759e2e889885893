package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.io.Serializable;

/**
 * A place the address search found: its coordinates and the address to show. viewType 1 marks an
 * entry of the search history.
 */
public class AddressResultBean implements Serializable {
    private double lat;
    private double lon;
    private String display_name;
    private int viewType;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
