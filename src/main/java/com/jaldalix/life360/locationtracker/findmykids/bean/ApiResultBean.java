package com.jaldalix.life360.locationtracker.findmykids.bean;

/**
 * The server's answer: {code, message, success, time, data}; code 1 is success. The named result
 * beans (LoginResultBean, CircleInfoResultBean…) are this with their data type.
 */
public class ApiResultBean<T> {
    private int code;
    private String message;
    private boolean success;
    private String time;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
