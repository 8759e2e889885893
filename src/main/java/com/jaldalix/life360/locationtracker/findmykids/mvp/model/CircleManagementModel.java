/*
 * Takes the circle id from the launching intent's extras. It also defines a callback for
 * member-list responses in which the start, success, error and finish hooks all do nothing.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.BaseBundle;

import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;

import java.util.List;

/**
 * CircleManagementModel类
 * 处理CircleManagement的数据和业务逻辑
 */
public class CircleManagementModel extends BaseModel {

    /**
     * 小组ID字符串
     */
    public String circleId;

    @Override
    public final void readArguments() {

        BaseBundle bundle = intent.getExtras();
        if (bundle == null) {
            // Without extras, circleId stays null.
            return;
        }

        circleId = bundle.getString("circleId");
    }

    /**
     * Response callback for a list of CircleUserInfoBean that discards every outcome, so a request
     * using it has no visible effect here on success or on failure.
     */
    static class EmptyCircleUsersCallback implements OkHttpResponseCallback<List<CircleUserInfoBean>> {
        EmptyCircleUsersCallback() {
        }

        @Override
        public final void onStart() {
        }

        @Override
        public final void onSuccess(List<CircleUserInfoBean> result) {
        }

        @Override
        public final void onError(int errCode, String errMsg) {
        }

        @Override
        public final void onFinish() {
        }
    }
}
