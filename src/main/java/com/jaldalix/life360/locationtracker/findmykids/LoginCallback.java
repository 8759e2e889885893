package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.LoginResultBean;

/**
 * The answer to /user/login as a LoginResultBean (code 5306: no such user) for the request's
 * callback.
 */
public class LoginCallback extends ApiResponseListener {

    public LoginCallback(ApiRequest request) {
        super(request, LoginResultBean.class);
    }
}
