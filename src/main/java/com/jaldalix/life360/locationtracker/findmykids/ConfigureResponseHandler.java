/*
 * Hands the raw body of a successful response to the HttpHelper, which parses it as
 * ConfigureResultBean; failures are passed on as they are.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.ConfigureResultBean;

/** The answer to /user/getConfigure as a ConfigureResultBean for the helper's requestCallback. */
public class ConfigureResponseHandler implements RequestParams.ResponseListener {
    private final HttpHelper helper;

    public ConfigureResponseHandler(HttpHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onResponse(int httpCode, String body) {
        // The HTTP status code is not checked here; only the body goes to deliver.
        helper.deliver(body, ConfigureResultBean.class);
    }

    @Override
    public void onFailure(String error) {
        helper.fail(error);
    }
}
