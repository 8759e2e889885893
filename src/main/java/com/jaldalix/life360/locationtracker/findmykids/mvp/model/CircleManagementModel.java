package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.BaseBundle;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * CircleManagementModel类
 * 处理CircleManagement的数据和业务逻辑
 */
public class CircleManagementModel extends BaseModel {

    /**
     * 小组ID字符串
     */
    public String circleId;

    @Override
    public final void readArguments() {

        BaseBundle bundle = intent.getExtras();
        // Without extras, circleId stays null, so users of this model must handle that.
        if (bundle == null) {
            return;
        }

        circleId = bundle.getString("circleId");
    }
}
