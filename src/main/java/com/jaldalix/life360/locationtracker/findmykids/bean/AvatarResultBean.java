/*
 * Holds a result made of a code, message, success flag, time string and a list of per-circle
 * entries. Each entry pairs an int circle id with a list of avatar strings. Accessors store and
 * return values with no checks, so data stays null unless it is set.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.io.Serializable;
import java.util.List;

public class AvatarResultBean {

    private int code;
    private String message;
    private boolean success;
    private String time;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only this nested entry is Serializable. The outer class is not, so the whole result cannot
     * be Java-serialized.
     */
    public static class DataBean implements Serializable {

        /**
         * An int here, while CircleInfoBean and CreateCircleResultBean.DataBean keep circleId as a
         * String, so matching ids across them needs a conversion.
         */
        private int circleId;
        private List<String> avatars;

        public int getCircleId() {
            return circleId;
        }

        public void setCircleId(int circleId) {
            this.circleId = circleId;
        }

        public List<String> getAvatars() {
            return avatars;
        }

        public void setAvatars(List<String> avatars) {
            this.avatars = avatars;
        }
    }
}
