package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;

import java.util.ArrayList;

public class FcmUtils {
    /** Users whose SOS came in, the latest repeat first. */
    public static volatile ArrayList<String> sosUserIds = new ArrayList<>();

    /** Sends a data message with the code and this device's token to the token. */
    public static void sendMessage(Context context, String code, String token) {
        FcmMessageBean messageBean = ChatMessageSender.createFcmMessage(context);
        FcmMessageBean.MessageBean.DataBean dataBean = HttpUtils.createDataBean(code);
        dataBean.setToken(SpUtils.getString(context, "save_token", ""));
        messageBean.getMessage().setData(dataBean);
        messageBean.getMessage().setToken(token);
        new FcmSender().send(context, messageBean);
    }
}
