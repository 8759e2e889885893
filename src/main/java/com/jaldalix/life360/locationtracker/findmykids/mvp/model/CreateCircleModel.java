/*
 * The readArguments override does nothing, so this model stores no launch arguments.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * CreateCircleModel类
 * 处理CreateCircle的数据和业务逻辑
 */
public class CreateCircleModel extends BaseModel {

    @Override
    public final void readArguments() {

    }
}
