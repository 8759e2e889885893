/*
 * Holds the alert-settings answer as an ApiResultBean whose data is a list of DataBean rows, each
 * one setting of one kind for one member of one circle. Only getters and setters sit here, so all
 * meaning comes from the values the server sends.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.util.List;

/**
 * The user's alert settings (getConfigure): which member (objectId) of which circle the user
 * takes alerts of kind key1 from (LOW_BATTERY_ALERTS, OVER_SPEED_ALERTS, FAMILY_OFFLINE_ALERTS,
 * LOCATION_SHARING), with value1 (over-speed: the speed) and unit.
 */
public class ConfigureResultBean extends ApiResultBean<List<ConfigureResultBean.DataBean>> {

    /**
     * One setting row. Its fields hold their Java defaults (null or 0) until they are set.
     */
    public static class DataBean {
        private long id;
        private String userId;
        private String circleId;
        /**
         * A key string such as OVER_SPEED_ALERTS. It is compared as text, so case and spelling
         * must match exactly.
         */
        private String key1;
        private String objectId;
        /**
         * value1 is a String here, while OverSpeedSettingRequestBean sends value1 as an int. Code
         * that reads the speed back has to parse this text and handle null or non-numeric values.
         */
        private String value1;
        private int unit;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCircleId() {
            return circleId;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }

        public String getKey1() {
            return key1;
        }

        public void setKey1(String key1) {
            this.key1 = key1;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }
    }
}
