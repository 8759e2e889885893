package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.util.List;

/**
 * Body of /user/upConfigureKV for over-speed alerts: the members (id) whose speed (value1) over the
 * limit alerts the user in the circle.
 */
public class OverSpeedSettingRequestBean {
    private String userId;
    private String circleId;
    private String key1;
    private List<ListBean> list;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private int value1;
        private int unit;

        public ListBean(String id, int value1, int unit) {
            this.id = id;
            this.value1 = value1;
            this.unit = unit;
        }
    }
}
