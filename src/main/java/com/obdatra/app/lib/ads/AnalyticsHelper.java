package com.obdatra.app.lib.ads;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AnalyticsHelper {
    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    public static AnalyticsHelper getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String event, HashMap<String, String> params) {
        MobclickAgent.onEvent(context, event, params);
    }
}
