/*
 * The readArguments override is empty, so no launch data is read or stored.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * CustomerServiceModel类
 * 处理CustomerService的数据和业务逻辑
 */
public class CustomerServiceModel extends BaseModel {

    @Override
    public final void readArguments() {

    }
}
