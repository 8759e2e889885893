/*
 * Describes one suggested place type as an immutable value: all five fields are final and set once
 * in the constructor, and the getters only return them.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

/**
 * A suggested place type on the places list: its fenceIconType, name, icon, name colour and
 * background.
 */
public class SuggestedPlacesBean {
    private final int fenceIconType;
    private final String fenceTypeName;
    /**
     * These ints are stored exactly as the caller passes them; nothing here checks that they point
     * to real resources or colours.
     */
    private final int fenceTypeImageResource;
    private final int fenceTypeNameColor;
    private final int fenceTypeBackgroundResource;

    /**
     * Argument order matters: three of the five parameters are ints, so swapping two of them still
     * compiles but shows the wrong icon, colour or background.
     */
    public SuggestedPlacesBean(int fenceIconType, String fenceTypeName, int fenceTypeImageResource,
                               int fenceTypeNameColor, int fenceTypeBackgroundResource) {
        this.fenceIconType = fenceIconType;
        this.fenceTypeName = fenceTypeName;
        this.fenceTypeImageResource = fenceTypeImageResource;
        this.fenceTypeNameColor = fenceTypeNameColor;
        this.fenceTypeBackgroundResource = fenceTypeBackgroundResource;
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

    public int getFenceTypeNameColor() {
        return fenceTypeNameColor;
    }

    public int getFenceTypeBackgroundResource() {
        return fenceTypeBackgroundResource;
    }
}
