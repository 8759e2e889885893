package com.jaldalix.life360.locationtracker.findmykids;

import com.google.gson.reflect.TypeToken;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;

/**
 * The answer to /fence/createFence1 as an ApiResultBean whose data is the new FenceBean, for the
 * request's callback.
 */
public class CreateFenceResponseHandler extends ApiResponseListener {

    public CreateFenceResponseHandler(ApiRequest request) {
        super(request, new TypeToken<ApiResultBean<FenceBean>>() { }.getType());
    }
}
