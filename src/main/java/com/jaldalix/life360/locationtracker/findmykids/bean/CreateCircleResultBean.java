/*
 * Holds a result made of a code, message, success flag, time string and one DataBean describing a
 * created circle: id, name, type, creator id, creation time and share code. Accessors store and
 * return fields with no checks, so data stays null unless it is set.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.io.Serializable;

public class CreateCircleResultBean {

    private int code;
    /**
     * A single object here, where AvatarResultBean keeps data as a list.
     */
    private DataBean data;
    private String message;
    private boolean success;
    private String time;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Only this nested DataBean is Serializable. The enclosing result cannot be Java-serialized as
     * a whole.
     */
    public static class DataBean implements Serializable {

        /**
         * A String, like CircleInfoBean.circleId, so the two compare directly. createId is an int
         * in both.
         */
        private String circleId;
        private String circleName;
        private int circleType;
        private int createId;
        private String createTime;
        /**
         * CircleInfoBean has no shareCode field, so copying this data into a CircleInfoBean drops
         * it.
         */
        private String shareCode;

        public String getCircleId() {
            return circleId;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }

        public String getCircleName() {
            return circleName;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public int getCircleType() {
            return circleType;
        }

        public void setCircleType(int circleType) {
            this.circleType = circleType;
        }

        public int getCreateId() {
            return createId;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getShareCode() {
            return shareCode;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }
    }
}
