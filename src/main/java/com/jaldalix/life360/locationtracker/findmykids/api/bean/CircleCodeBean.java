/*
 * Mutable holder for one circle record that carries a share code alongside the circle's ID, name,
 * numeric type, creator ID and creation time. Each accessor reads or writes its field directly
 * with no validation or conversion. Unset strings therefore stay null and unset ints stay 0.
 */
package com.jaldalix.life360.locationtracker.findmykids.api.bean;

public class CircleCodeBean {
    private String circleId;
    private String circleName;
    private int circleType;
    private int createId;
    /**
     * Kept as a raw String; nothing here parses or checks its format.
     */
    private String createTime;
    private String shareCode;

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public int getCircleType() {
        return circleType;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCircleType(int circleType) {
        this.circleType = circleType;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}
