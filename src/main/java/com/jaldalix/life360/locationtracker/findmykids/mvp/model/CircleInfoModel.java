/*
 * Loads a circle's id, name and member list from the launching intent's extras. The list arrives
 * as a single serializable value.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.Bundle;

import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

import java.util.List;

/**
 * CircleInfoModel类
 * 处理CircleInfo的数据和业务逻辑
 */
public class CircleInfoModel extends BaseModel {

    /**
     * 小组ID字符串
     */
    public String circleId;

    /**
     * 小组名称字符串
     */
    public String circleName;

    /**
     * 圈子用户信息
     */
    public List<CircleUserInfoBean> userList;

    @Override
    public final void readArguments() {

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        circleId = bundle.getString("circleId");
        circleName = bundle.getString("circleName");
        // This cast is unchecked, so the stored value must be a List of CircleUserInfoBean. A
        // non-List throws ClassCastException here, wrong element types fail only when an element
        // is read, and a missing key gives null.
        userList = (List<CircleUserInfoBean>) bundle.getSerializable("userList");
    }
}
