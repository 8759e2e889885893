package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

/**
 * The answer to /user/upConfigureKV as an ApiResultBean (data: the stored settings) for the
 * request's callback.
 */
public class UploadResponseCallback extends ApiResponseListener {

    public UploadResponseCallback(ApiRequest request) {
        super(request, ApiResultBean.class);
    }
}
