/*
 * Nothing is read from the intent or arguments, because readArguments has an empty body.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * EditUserInfoModel类
 * 处理EditUserInfo的数据和业务逻辑
 */
public class EditUserInfoModel extends BaseModel {

    @Override
    public final void readArguments() {

    }
}
