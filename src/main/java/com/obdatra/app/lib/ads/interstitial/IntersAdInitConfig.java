package com.obdatra.app.lib.ads.interstitial;

import com.obdatra.app.lib.ads.AdIds;

import java.util.ArrayList;

public class IntersAdInitConfig {
    public AdIds adIds;
    // activities the ad is never shown over
    public final ArrayList<Class> excludedActivities = new ArrayList<>();
}
