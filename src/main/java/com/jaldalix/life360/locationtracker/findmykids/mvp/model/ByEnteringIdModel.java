/*
 * Reads the circle id from the inherited arguments bundle into a public field, leaving circleId
 * untouched when no bundle was supplied.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.BaseBundle;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

import java.util.Objects;

/**
 * ByEnteringIdModel类
 * 处理ByEnteringId的数据和业务逻辑
 */
public class ByEnteringIdModel extends BaseModel {
    /**
     * 小组ID字符串
     */
    public String circleId;

    @Override
    public final void readArguments() {

        BaseBundle bundle = arguments;
        Objects.toString(bundle);

        // With no arguments bundle, circleId keeps its current value, which is null by default.
        if (bundle == null) {
            return;
        }

        circleId = bundle.getString("circleId");
        bundle.getString("shareCode");
    }
}
