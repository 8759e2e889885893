package com.jaldalix.life360.locationtracker.findmykids;

import com.google.gson.Gson;

import java.util.Map;

/**
 * A POST whose body is a map sent as JSON; its answer goes to {@link #responseHandler} (for
 * example ConfigureResponseHandler or ImAddressHandler), and the headers are set with
 * {@link #setParams}.
 */
public class HttpRequest extends RequestParams {
    public ResponseListener responseHandler;

    /** Posts the map as a JSON body. */
    public void post(String url, Map<String, ?> body) {
        postJson(url, new Gson().toJson(body));
    }

    @Override
    public ResponseListener listener() {
        return responseHandler != null ? responseHandler : super.listener();
    }
}
