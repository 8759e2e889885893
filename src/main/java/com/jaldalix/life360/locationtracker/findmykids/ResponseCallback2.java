package com.jaldalix.life360.locationtracker.findmykids;

import com.google.gson.reflect.TypeToken;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationBean;

import java.util.List;

/**
 * The answer to /location/getUserLocation as an ApiResultBean whose data is the day's List of
 * LocationBean, latest first, for the request's callback.
 */
public class ResponseCallback2 extends ApiResponseListener {

    public ResponseCallback2(ApiRequest request) {
        super(request, new TypeToken<ApiResultBean<List<LocationBean>>>() { }.getType());
    }
}
