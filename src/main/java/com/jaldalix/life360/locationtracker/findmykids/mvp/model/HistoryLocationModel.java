/*
 * Reads the user id from the launching intent's extras. userId stays null when the extras or the
 * key are absent.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.BaseBundle;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * HistoryLocationModel类
 * 处理HistoryLocation的数据和业务逻辑
 */
public class HistoryLocationModel extends BaseModel {

    public String userId;

    @Override
    public final void readArguments() {

        BaseBundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        userId = bundle.getString("userId");
    }
}
