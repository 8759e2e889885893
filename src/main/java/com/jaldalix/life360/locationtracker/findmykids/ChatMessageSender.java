/*
 * Builds and sends the FCM messages that tell circle members of new chat messages.
 * createFcmMessage makes the shared skeleton. sendToMember swaps in a filled data payload and a
 * notification, addresses it to one member's token and sends it through FcmSender. createMessage
 * and pushMessage only forward to these two.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;

/**
 * Builds the messages sent to circle members: the FCM message the callers fill in with data and a
 * recipient token.
 */
public class ChatMessageSender {

    /** A high-priority FCM message for this app with an empty data payload. */
    public static FcmMessageBean createFcmMessage(Context context) {
        FcmMessageBean.MessageBean.AndroidBean android = new FcmMessageBean.MessageBean.AndroidBean();
        // High priority asks FCM for prompt delivery; direct_boot_ok lets it arrive before the
        // device is first unlocked.
        android.setPriority("high");
        android.setDirect_boot_ok(true);
        // Restricting to this app's package keeps another app holding the same token from
        // receiving it.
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

    /**
     * Pushes an IM message to one member (code 501, the message as contentMessageJson) with a
     * notification titled title: "nickname:text", or "nickname:I am here now" for a check-in.
     */
    public static void sendToMember(Context context, String title, CircleUserInfoBean member, SingleMessage message) {
        // The sender's nickname is read from preferences; when none is saved it is empty and the
        // body starts with the colon.
        String nickName = SpUtils.getString(context, "save_nick_name", "");
        FcmMessageBean messageBean = createFcmMessage(context);
        // This data bean replaces the empty one from createFcmMessage further down, so the
        // skeleton's payload is never sent as is.
        FcmMessageBean.MessageBean.DataBean dataBean = HttpUtils.createDataBean("501");
        dataBean.setToken(SpUtils.getString(context, "save_token", ""));
        dataBean.setUserId(SpUtils.getString(context, "save_user_id", ""));
        dataBean.setUserName(nickName);
        // The title is also stored as the circle name in the payload.
        dataBean.setCircleName(title);
        // The whole SingleMessage travels as JSON so the receiver can rebuild it.
        dataBean.setContentMessageJson(new Gson().toJson(message));
        messageBean.getMessage().setData(dataBean);
        // The recipient is the member's own FCM token; a member without one cannot be addressed.
        messageBean.getMessage().setToken(member.getToken());
        FcmMessageBean.MessageBean.AndroidBean.AndroidNotificationBean notification = new FcmMessageBean.MessageBean.AndroidBean.AndroidNotificationBean();
        notification.setTitle(title);
        // For nickname N and text hello the body is N:hello; for content type 208 the localized
        // here-now string replaces the text.
        notification.setBody(nickName + ":" + (message.getMsgContentType() == 208
                ? context.getString(R.string.i_am_here_now) : message.getContent()));
        notification.setDefault_sound(true);
        notification.setDefault_light_settings(true);
        notification.setDefault_vibrate_timings(true);
        // Two timing entries, 3s then 0.5s, in FCM's duration format.
        notification.setVibrate_timings(new String[]{"3s", "0.5s"});
        messageBean.getMessage().getAndroid().setNotification(notification);
        FcmSender fcmSender = new FcmSender();
        fcmSender.callback = new FcmSendCallback();
        fcmSender.send(context, messageBean);
    }

    public static void pushMessage(Context context, String title, CircleUserInfoBean member, SingleMessage message) {
        sendToMember(context, title, member, message);
    }
}
