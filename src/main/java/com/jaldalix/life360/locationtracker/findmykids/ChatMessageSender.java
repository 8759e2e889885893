package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;

/**
 * Builds the messages sent to circle members: the FCM message the callers fill in with data and a
 * recipient token.
 */
public class ChatMessageSender {

    /** A high-priority FCM message for this app with an empty data payload. */
    public static FcmMessageBean createFcmMessage(Context context) {
        FcmMessageBean.MessageBean.AndroidBean android = new FcmMessageBean.MessageBean.AndroidBean();
        android.setPriority("high");
        android.setDirect_boot_ok(true);
        android.setRestricted_package_name(context.getPackageName());
        FcmMessageBean.MessageBean message = new FcmMessageBean.MessageBean();
        message.setAndroid(android);
        message.setData(new FcmMessageBean.MessageBean.DataBean());
        FcmMessageBean messageBean = new FcmMessageBean();
        messageBean.setMessage(message);
        return messageBean;
    }

    public static FcmMessageBean createMessage(Context context) {
        return createFcmMessage(context);
    }
}
