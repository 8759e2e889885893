package com.jaldalix.life360.locationtracker.findmykids;

import com.google.gson.reflect.TypeToken;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;

/**
 * The answer to /fence/upFence as an ApiResultBean whose data is the changed FenceBean, for the
 * request's callback.
 */
public class UpdateFenceResponseHandler extends ApiResponseListener {

    public UpdateFenceResponseHandler(ApiRequest request) {
        super(request, new TypeToken<ApiResultBean<FenceBean>>() { }.getType());
    }
}
