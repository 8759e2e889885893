package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

/**
 * The answer to /circle/removeCircleUser as an ApiResultBean (403: no rights) for the request's
 * callback.
 */
public class RequestCallbackWrapper extends ApiResponseListener {

    public RequestCallbackWrapper(ApiRequest request) {
        super(request, ApiResultBean.class);
    }
}
