package com.obdatra.app.lib.promote;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

// Event log through Umeng; events before the app has set the context are dropped.
public class Analytics {
    public static Context context;
    public static int umInitState;

    public static void logEvent(String event) {
        if (context != null) {
            MobclickAgent.onEvent(context, event);
        }
    }

    public static void logEvent(String event, String value) {
        if (context != null) {
            MobclickAgent.onEvent(context, event, value);
        }
    }

    public static void logEventValue(String event, String value) {
        logEvent(event, value);
    }

    public static void logEventWithValue(String event, String value) {
        logEvent(event, value);
    }

    public static void logEventWithParam(String event, String value) {
        logEvent(event, value);
    }

    public static void sendEvent(String event, String value) {
        logEvent(event, value);
    }
}
