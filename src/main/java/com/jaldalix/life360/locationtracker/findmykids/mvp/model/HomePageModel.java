/*
 * The readArguments override is empty, so no intent extras or arguments are stored.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * HomePageModel类
 * 处理HomePage的数据和业务逻辑
 */
public class HomePageModel extends BaseModel {

    @Override
    public final void readArguments() {

    }
}
