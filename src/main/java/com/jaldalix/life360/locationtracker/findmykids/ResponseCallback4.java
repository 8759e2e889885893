package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.JoinCircleResultBean;

/**
 * The answer to /circle/joinCircle as a JoinCircleResultBean (5307, 5308, 5203) for the request's
 * callback.
 */
public class ResponseCallback4 extends ApiResponseListener {

    public ResponseCallback4(ApiRequest request) {
        super(request, JoinCircleResultBean.class);
    }
}
