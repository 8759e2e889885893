/*
 * Request body for an over-speed setting: an id, a limit value and a unit code. All three are
 * given to the constructor and can be changed afterwards through setters. Unlike most beans here
 * it does not implement Serializable.
 */
package com.jaldalix.life360.locationtracker.findmykids.api.bean;

public class OverSpeedSettingRequestBean {
    private String id;
    private int value1;
    private int unit;

    /**
     * There is no no-argument constructor, so every instance starts with all three values
     * supplied.
     */
    public OverSpeedSettingRequestBean(String id, int value1, int unit) {
        this.id = id;
        this.value1 = value1;
        this.unit = unit;
    }

    public String getId() {
        return id;
    }

    public int getUnit() {
        return unit;
    }

    public int getValue1() {
        return value1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }
}
