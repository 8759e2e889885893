/*
 * Reads a single LocationBean from the inherited arguments bundle.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.Bundle;

import com.jaldalix.life360.locationtracker.findmykids.api.bean.LocationBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * HistoryLocationCardModel类
 * 处理HistoryLocationCard的数据和业务逻辑
 */
public class HistoryLocationCardModel extends BaseModel {

    public LocationBean locationBean;

    @Override
    public final void readArguments() {

        Bundle bundle = arguments;

        // arguments must be non-null here. A missing key yields null, and a value of another type
        // throws ClassCastException.
        locationBean = (LocationBean) bundle.getSerializable("locationBean");
    }
}
