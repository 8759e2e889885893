package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

/** The answer to /fence/rmFence as an ApiResultBean for the request's callback. */
public class ResponseCallbackAdapter extends ApiResponseListener {

    public ResponseCallbackAdapter(ApiRequest request) {
        super(request, ApiResultBean.class);
    }
}
