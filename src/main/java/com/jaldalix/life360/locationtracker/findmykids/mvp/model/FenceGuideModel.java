/*
 * The readArguments override has an empty body, so this model reads no launch arguments.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * FenceGuideModel类
 * 处理FenceGuide的数据和业务逻辑
 */
public class FenceGuideModel extends BaseModel {

    @Override
    public final void readArguments() {

    }
}
