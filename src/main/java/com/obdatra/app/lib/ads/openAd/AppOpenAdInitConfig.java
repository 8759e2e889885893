package com.obdatra.app.lib.ads.openAd;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.AdAdminCallTracker;

import java.util.ArrayList;

public class AppOpenAdInitConfig extends AdAdminCallTracker {
    public AdIds adIds;
    // remote-config boolean key that switches app-open ads on or off
    public String h;
    // how long a loaded ad is kept before it is loaded again
    public long refreshInterval = 14040000L;
    public int httpTimeoutMillis = 60000;
    // the loading dialog shows this long before the ad
    public long loadingDelay = 1000L;
    public String placement;
    public OnAppOpenAdShowCallback showCallback;
    public OnAppOpenAdControlShowListener controlShowListener;
    public ILoadingForAppOpenAdListener loadingListener;
    // activities the ad is never shown over
    public final ArrayList<Class> excludedActivities = new ArrayList<>();
    // -1: no dialog
    public int loadingLayoutId = -1;
    public int fullScreenLayoutId = -1;
    public int dialogThemeId = -1;

    @Override
    public long getInterval() {
        return refreshInterval;
    }
}
