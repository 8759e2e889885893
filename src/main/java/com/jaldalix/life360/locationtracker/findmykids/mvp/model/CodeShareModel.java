/*
 * Reads the circle id and share code from the launching intent's extras. Both stay null when the
 * intent has no extras.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.BaseBundle;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * CodeShareModel类
 * 处理CodeShare的数据和业务逻辑
 */
public class CodeShareModel extends BaseModel {
    /**
     * 小组ID字符串
     */
    public String circleId;


    /**
     * 分享码字符串
     */
    public String shareCode;

    @Override
    public final void readArguments() {

        BaseBundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // Each field is null when its key is missing from the extras.
        circleId = bundle.getString("circleId");
        shareCode = bundle.getString("shareCode");
    }
}
