/*
 * Bridges an OkHttp call to RequestParams. An I/O failure becomes a network error passed to
 * failed, and every response goes to answered.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** An OkHttp callback that hands a request's answer to that request's listener. */
public class LocationCallback implements Callback {
    private final RequestParams params;

    public LocationCallback(RequestParams params) {
        this.params = params;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        RequestParams.failed(params, RequestParams.networkError(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // OkHttp delivers non-2xx statuses here as well, not to onFailure.
        RequestParams.answered(params, response);
    }
}
