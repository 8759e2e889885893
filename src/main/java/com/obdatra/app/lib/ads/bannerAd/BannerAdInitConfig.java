package com.obdatra.app.lib.ads.bannerAd;

import com.obdatra.app.lib.ads.base.RemoteFlagConfig;

import java.util.ArrayList;

public class BannerAdInitConfig extends RemoteFlagConfig {
    // preloading on, and what to preload (as the app configures it; ads here load when a screen asks)
    public boolean a;
    public final ArrayList<BannerPreloadConfig> d = new ArrayList<>();
    // one banner view per unit, shared by the containers that show it
    public boolean cacheEnabled;
    // loaded banners are put into their container
    public boolean autoAttach = true;
    public int httpTimeoutMillis = 60000;
    public long refreshInterval = 60000L;
    public boolean retryEnabled = true;

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    @Override
    public long getInterval() {
        return refreshInterval;
    }
}
