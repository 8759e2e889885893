package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleResultBean;

/**
 * The answer to /circle/getAllUserByShareCode as a CircleResultBean (5304 wrong code, 5305 expired)
 * for the request's callback.
 */
public class ResponseCallback3 extends ApiResponseListener {

    public ResponseCallback3(ApiRequest request) {
        super(request, CircleResultBean.class);
    }
}
