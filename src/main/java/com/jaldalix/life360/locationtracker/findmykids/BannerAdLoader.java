package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.obdatra.app.lib.ads.AdAdmobBuilder;

/** Loads an AdMob banner into a container (none without a unit id or while ads are off for this user). */
public final class BannerAdLoader {
    // true puts AdMob's test units in place of the app's
    public static boolean useTestIds = false;

    /** The AdMob unit to use: the first one, else the second. */
    public static String selectUnitId(String applovinId, String admobId, String secondAdmobId) {
        return TextUtils.isEmpty(admobId) ? secondAdmobId : admobId;
    }

    public static void loadBanner(Context context, ViewGroup container, String unitId, String applovinId, String admobId,
                                  String secondAdmobId, AdSize adSize, BannerAdListener listener) {
        if (container == null || TextUtils.isEmpty(unitId) || !AdAdmobBuilder.INSTANCE.isEnabled()) {
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(unitId);
        adView.setAdListener(listener);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
