/*
 * Tells the ad library whether ads are enabled. a() returns true only when CommonUtils does not
 * report a VIP user. AdInitConfigManager installs it as builder.t.
 */
package com.jaldalix.life360.locationtracker.findmykids.ad;

import com.jaldalix.life360.locationtracker.findmykids.application.MyApplication;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.obdatra.app.lib.ads.listener.OnAllAdEnableControlListener;

class AdEnableControl implements OnAllAdEnableControlListener {
    /**
     * The application argument is not kept. The answer depends only on CommonUtils.isVipUser().
     */
    public AdEnableControl(MyApplication application) {
    }

    @Override
    public final boolean a() {
        return !CommonUtils.isVipUser();
    }
}
