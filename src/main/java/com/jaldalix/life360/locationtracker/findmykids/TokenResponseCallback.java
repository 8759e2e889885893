package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

/**
 * The answer to /user/token (the device's FCM token) as an ApiResultBean for the request's
 * callback.
 */
public class TokenResponseCallback extends ApiResponseListener {

    public TokenResponseCallback(ApiRequest request) {
        super(request, ApiResultBean.class);
    }
}
