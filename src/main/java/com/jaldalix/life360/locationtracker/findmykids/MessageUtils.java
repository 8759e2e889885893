/*
 * Builds background push notifications from FCM payloads and posts them through one
 * high-importance channel. handleImMessage reads the chat text from the embedded JSON,
 * handleCommonMessage picks a localized template by code, and both end in notify. isSameTime
 * compares the SOS timestamps.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmDataBean;

/**
 * Push messages shown as notifications while the app is in the background, and the SosTime
 * comparison of the SOS messages.
 */
public class MessageUtils {
    private static final String CHANNEL_ID = "push_message";

    /** True when the incoming SosTime is later than the stored one ("yyyy-MM-dd HH:mm:ss"). */
    public static boolean isSameTime(String storedTime, String sosTime) {
        long stored = TimeUtils.parse(storedTime);
        long time = TimeUtils.parse(sosTime);
        // A negative incoming time gives false; otherwise the result is true only when the
        // incoming time is strictly later. Example: stored 1000 and incoming 2000 give true, while
        // equal values give false.
        return time >= 0 && stored < time;
    }

    /** Chat message (501/502): the sender and the text of contentMessageJson. */
    public static void handleImMessage(Context context, FcmDataBean bean) {
        String content = "";
        // Malformed JSON, a non-numeric msgContentType or a non-string content throws a
        // RuntimeException; it is caught below and leaves content empty.
        try {
            JsonElement element = JsonParser.parseString(bean.getContentMessageJson());
            if (element.isJsonObject()) {
                JsonObject message = element.getAsJsonObject();
                // Content type 208 carries no text of its own, so a localized phrase is shown in
                // its place.
                if (message.has("msgContentType") && message.get("msgContentType").getAsInt() == 208) {
                    content = context.getString(R.string.i_am_here_now);
                } else if (message.has("content") && !message.get("content").isJsonNull()) {
                    content = message.get("content").getAsString();
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // A circle message is titled with the circle name; with no circle name, the sender's name
        // is the title.
        String title = TextUtils.isEmpty(bean.getCircleName()) ? bean.getUserName() : bean.getCircleName();
        notify(context, title, bean.getUserName() + ":" + content);
    }

    /** Place arrive/leave (301/302), low battery (601) and over-speed (602) alerts. */
    public static void handleCommonMessage(Context context, FcmDataBean bean) {
        String code = bean.getCode();
        // Example: code 301 gives the body "name arrives place", titled with the circle name.
        // Codes other than 301, 302, 601 and 602 post nothing.
        if ("301".equals(code) || "302".equals(code)) {
            String action = context.getString("301".equals(code) ? R.string.arrives : R.string.leaves);
            notify(context, bean.getCircleName(), bean.getUserName() + " " + action + " " + bean.getPlaceName());
        } else if ("601".equals(code)) {
            notify(context, context.getString(R.string.low_battery_alerts),
                    bean.getUserName() + ": " + context.getString(R.string.phone_battery_drops_below_10));
        } else if ("602".equals(code)) {
            notify(context, context.getString(R.string.over_speed_alerts),
                    bean.getUserName() + ": " + context.getString(R.string.driving_speed_is_over) + " " + bean.getSpeed() + " mph");
        }
    }

    private static void notify(Context context, String title, String body) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26 on. Creating one again with the same id keeps the importance
        // it was first given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launch intent, tapping the notification opens nothing. FLAG_IMMUTABLE is
        // required for PendingIntents from Android 12 on.
        PendingIntent pendingIntent = intent == null ? null
                : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        try {
            // The current time, cut to an int, is the id, so each notification gets its own entry;
            // two posted in the same millisecond share one. A SecurityException is printed and the
            // notification is dropped.
            NotificationManagerCompat.from(context).notify((int) System.currentTimeMillis(), builder.build());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
