/*
 * Reads the share code from the inherited arguments bundle into a public field, leaving shareCode
 * untouched when no bundle was supplied.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.BaseBundle;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

import java.util.Objects;

/**
 * BySharingCodeModel类
 * 处理BySharingCode的数据和业务逻辑
 */
public class BySharingCodeModel extends BaseModel {

    /**
     * 分享码字符串
     */
    public String shareCode;

    @Override
    public final void readArguments() {

        BaseBundle bundle = arguments;
        Objects.toString(bundle);

        // With no arguments bundle, shareCode keeps its current value, which is null by default.
        if (bundle == null) {
            return;
        }

        bundle.getString("circleId");
        shareCode = bundle.getString("shareCode");
    }
}
