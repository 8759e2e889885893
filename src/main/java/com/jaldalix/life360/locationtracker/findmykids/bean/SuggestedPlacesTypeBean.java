package com.jaldalix.life360.locationtracker.findmykids.bean;

/**
 * A place type offered on the first place screen: its fenceIconType, name, icon and the tag its
 * tap is logged with.
 */
public class SuggestedPlacesTypeBean {
    private final int fenceIconType;
    private final String fenceTypeName;
    private final int fenceTypeImageResource;
    private final String buriedPoint;

    public SuggestedPlacesTypeBean(int fenceIconType, String fenceTypeName, int fenceTypeImageResource, String buriedPoint) {
        this.fenceIconType = fenceIconType;
        this.fenceTypeName = fenceTypeName;
        this.fenceTypeImageResource = fenceTypeImageResource;
        this.buriedPoint = buriedPoint;
    }

    public int getFenceIconType() {
        return fenceIconType;
    }

    public String getFenceTypeName() {
        return fenceTypeName;
    }

    public int getFenceTypeImageResource() {
        return fenceTypeImageResource;
    }

    public String getBuriedPoint() {
        return buriedPoint;
    }
}
