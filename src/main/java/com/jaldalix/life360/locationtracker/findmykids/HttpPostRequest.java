package com.jaldalix.life360.locationtracker.findmykids;

/**
 * A POST whose body is JSON text made by the caller; the headers are set with
 * {@link #setHeaders} and the answer goes to {@link #responseHandler}.
 */
public class HttpPostRequest extends HttpRequest {

    /** Posts the JSON text. */
    public void post(String url, String json) {
        postJson(url, json);
    }
}
