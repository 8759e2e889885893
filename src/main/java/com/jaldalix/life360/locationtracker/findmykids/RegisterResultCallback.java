package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.LoginResultBean;

/** The answer to /user/register as a LoginResultBean for the request's callback. */
public class RegisterResultCallback extends ApiResponseListener {

    public RegisterResultCallback(ApiRequest request) {
        super(request, LoginResultBean.class);
    }
}
