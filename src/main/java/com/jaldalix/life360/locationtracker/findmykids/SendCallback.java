package com.jaldalix.life360.locationtracker.findmykids;

/** The home map's locate request (push 110): nothing waits on the send; the reply is push 111. */
public class SendCallback implements RequestParams.ResponseListener {
    @Override
    public void onResponse(int httpCode, String body) {
    }

    @Override
    public void onFailure(String error) {
    }
}
