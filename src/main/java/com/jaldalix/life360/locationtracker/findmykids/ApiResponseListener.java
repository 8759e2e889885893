package com.jaldalix.life360.locationtracker.findmykids;

import java.lang.reflect.Type;

/**
 * Parses a request's answer into one bean type and hands it to an {@link ApiRequest}'s callback.
 */
public class ApiResponseListener implements RequestParams.ResponseListener {
    private final ApiRequest request;
    private final Type type;

    public ApiResponseListener(ApiRequest request, Type type) {
        this.request = request;
        this.type = type;
    }

    @Override
    public void onResponse(int httpCode, String body) {
        if (request != null) {
            request.deliver(body, type);
        }
    }

    @Override
    public void onFailure(String error) {
        if (request != null) {
            request.fail(error);
        }
    }
}
