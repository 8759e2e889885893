package com.jaldalix.life360.locationtracker.findmykids;

/**
 * The answer to a chat push; nothing depends on it.
 */
public class FcmSendCallback implements RequestParams.ResponseListener {
    @Override
    public void onResponse(int httpCode, String body) {
    }

    @Override
    public void onFailure(String error) {
    }
}
