package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;

import java.util.List;

/**
 * Callback for a list of circle users; every hook is empty, so start, success, error and finish
 * have no effect.
 */
class CircleManagementModel$1 implements OkHttpResponseCallback<List<CircleUserInfoBean>> {
    CircleManagementModel$1() {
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
