package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;

/**
 * Posts an FCM message (the HTTP v1 send body) to the send URL of ApiConfig; the answer goes to
 * callback, else sendCallback, on OkHttp's thread.
 */
public class FcmSender {
    public RequestParams.ResponseListener callback;
    public RequestParams.ResponseListener sendCallback;

    public void send(Context context, FcmMessageBean messageBean) {
        ApiConfig.init(context);
        HttpPostRequest request = new HttpPostRequest();
        request.responseHandler = callback != null ? callback : sendCallback;
        request.post(ApiConfig.fcmSendUrl(), new Gson().toJson(messageBean));
    }
}
