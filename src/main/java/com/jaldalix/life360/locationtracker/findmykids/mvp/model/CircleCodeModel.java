/*
 * Reads the share code and circle name from the launching intent's extras. Both stay null when the
 * intent has no extras.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.BaseBundle;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * CircleCodeModel类
 * 处理CircleCode的数据和业务逻辑
 */
public class CircleCodeModel extends BaseModel {
    /**
     * 分享码字符串
     */
    public String shareCode;

    /**
     * 小组名称字符串
     */
    public String circleName;

    @Override
    public final void readArguments() {

        BaseBundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // Either value is null if its key is missing from the extras.
        shareCode = bundle.getString("shareCode");
        circleName = bundle.getString("circleName");
    }
}
