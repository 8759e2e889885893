/*
 * Receives push messages, turns the string data map into an FcmDataBean through Gson and hands it
 * to FcmMessageHandler, then posts codes 111, 112 and 113 on the EventBus for the UI. It also
 * reads the message metadata from the bundle and stores each new registration token in preferences
 * under save_token.
 */
package com.jaldalix.life360.locationtracker.findmykids.fcm.service;

import android.text.TextUtils;

import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmDataBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.handler.FcmMessageHandler;
import com.jaldalix.life360.locationtracker.findmykids.utils.GsonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.event.MessageEvent;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.obdatra.app.lib.util.PrefHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Metadata is read straight from the message bundle, trying the google-prefixed key first
        // where both a prefixed and a plain key exist.
        String collapseKey = remoteMessage.bundle.getString("collapse_key");
        String from2 = remoteMessage.bundle.getString("from");
        String messageId = remoteMessage.bundle.getString("google.message_id");
        if (messageId == null) {
            messageId = remoteMessage.bundle.getString("message_id");
        }
        String messageType = remoteMessage.bundle.getString("message_type");
        remoteMessage.b();
        // Example: original priority high sets z true; if delivered priority is absent and
        // google.priority_reduced is 1, priority2 becomes normal and z ends false, so the
        // delivered value wins when both are set.
        String priority = remoteMessage.bundle.getString("google.original_priority");
        if (priority == null) {
            priority = remoteMessage.bundle.getString("google.priority");
        }
        boolean z = false;
        if ("high".equals(priority)) {
            z = true;
        } else if ("normal".equals(priority)) {
            z = false;
        }
        String priority2 = remoteMessage.bundle.getString("google.delivered_priority");
        if (priority2 == null) {
            if ("1".equals(remoteMessage.bundle.getString("google.priority_reduced"))) {
                priority2 = "normal";
            } else {
                priority2 = remoteMessage.bundle.getString("google.priority");
            }
        }
        if ("high".equals(priority2)) {
            z = true;
        } else if ("normal".equals(priority2)) {
            z = false;
        }
        // google.sent_time may be a Long or a numeric string; anything else, or a string that
        // fails to parse, leaves j at 0.
        Object rawValue = remoteMessage.bundle.get("google.sent_time");
        long j = 0;
        if (rawValue instanceof Long) {
            j = ((Long) rawValue).longValue();
        } else if (rawValue instanceof String) {
            try {
                j = Long.parseLong((String) rawValue);
            } catch (NumberFormatException e2) {
                //忽略无效的发送时间
            }
        }
        String to = remoteMessage.bundle.getString("google.to");
        // google.ttl is accepted as an Integer or a numeric string; a bad string is ignored.
        Object rawValue2 = remoteMessage.bundle.get("google.ttl");
        if (rawValue2 instanceof Integer) {
            ((Integer) rawValue2).intValue();
        } else if (rawValue2 instanceof String) {
            try {
                Integer.parseInt((String) rawValue2);
            } catch (NumberFormatException e3) {
                //忽略无效的TTL
            }
        }

        Map<String, String> data = remoteMessage.getData();

        Gson gson = GsonUtils.gson;
        String json = gson.toJson(data);
        String code = data.get("Code");
        //发送到ui处理
        if (remoteMessage.getData().size() > 0) {
            // The map is serialized to JSON and parsed again so Gson fills FcmDataBean from the
            // string keys such as Code; an empty data map skips handling entirely.
            FcmDataBean fcmDataBean = gson.fromJson(gson.toJson(remoteMessage.getData()), FcmDataBean.class);

            if (!TextUtils.isEmpty(fcmDataBean.getCode())) {
                // The handler runs first, so SOS checks and stored state are updated before the UI
                // gets the event; 110 and all other codes are handled only here and not posted.
                FcmMessageHandler.handleMessage(this, fcmDataBean);

                //查询位置(110)不发给ui
                if (fcmDataBean.getCode().equals("111") ||
                        fcmDataBean.getCode().equals("112") ||
                        fcmDataBean.getCode().equals("113")) {
                    EventBus.getDefault().post(new MessageEvent<>(65, fcmDataBean));
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The token is only saved locally; nothing here sends it anywhere.
        PrefHelper.putString(MyFirebaseMessagingService.this, "save_token", token);
    }

    @Override
    public final void onDeletedMessages() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
