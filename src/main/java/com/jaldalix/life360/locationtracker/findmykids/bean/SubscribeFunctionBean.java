/*
 * Describes one row of the plans' feature table as an immutable value: every field is final and
 * set once in the constructor.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

/** A row of the plans' feature table: a section title (view type 1) or a feature with its three columns. */
public class SubscribeFunctionBean {
    /**
     * Compared against 1 to tell a title row from a feature row; any other value is treated as a
     * feature by code that checks only for 1.
     */
    private final int viewType;
    private final String name;
    private final String freeContent;
    private final String circleContent;
    private final String personalContent;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public SubscribeFunctionBean(int viewType, String name, String freeContent, String circleContent, String personalContent) {
        this.viewType = viewType;
        this.name = name;
        this.freeContent = freeContent;
        this.circleContent = circleContent;
        this.personalContent = personalContent;
    }

    public int getViewType() {
        return viewType;
    }

    public String getName() {
        return name;
    }

    public String getFreeContent() {
        return freeContent;
    }

    public String getCircleContent() {
        return circleContent;
    }

    public String getPersonalContent() {
        return personalContent;
    }
}
