package com.jaldalix.life360.locationtracker.findmykids;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.AdUnit;

/** An ad placement of the home screen with its unit ids: AdMob, a second AdMob one and AppLovin's. */
public class AdUnitConfig extends AdUnit {
    public String admobId;
    public String secondAdmobId;
    public String applovinId;

    public AdUnitConfig(String name, AdIds adIds) {
        this.adUnitName = name;
        this.adIds = adIds;
        this.admobId = adIds.unitId;
        this.secondAdmobId = adIds.unitId;
        this.applovinId = "";
    }

    public String getAdmobId() {
        return admobId;
    }

    public String getSecondAdmobId() {
        return secondAdmobId;
    }

    public String getApplovinId() {
        return applovinId;
    }
}
