/*
 * load requests an AdMob interstitial for an AdIds and stores it in a map keyed by that AdIds.
 * showAd takes it out and shows it. On dismissal or show failure it records the time, clears the
 * shared showing flag, reloads the same AdIds and runs the caller's callback. AdIds.status tracks
 * each request: 0 while loading, 1 loaded, 2 failed, and -1 once its ad is taken for showing. The
 * interval and exclusion checks read AdAdmobBuilder's shared config.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.AdUnit;
import com.obdatra.app.lib.ads.base.BaseAdLoader;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;
import com.obdatra.app.lib.ads.interstitial.IntersAdInitConfig;

import java.util.HashMap;

// The app's interstitials: one loaded ad per unit, shown between screens. Users without ads (VIP, sampled out) get
// none, and two full-screen ads are at least the configured interval apart.
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public AdMode adMode = AdMode.NORMAL;
    // where the A/B-test value is stored
    public String abTestKey = "save_ab_test_v1.14";

    private final HashMap<AdIds, InterstitialAd> ads = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void load(Context context, AdIds adIds) {
        // Returns early when ads are disabled, the ids are missing or blank, a request is in
        // flight (status 0), or an ad is already stored. For example, a second call while loading
        // returns at once.
        if (!AdAdmobBuilder.INSTANCE.isEnabled() || adIds == null || TextUtils.isEmpty(adIds.unitId) || adIds.status == 0 || ads.containsKey(adIds)) {
            return;
        }
        adIds.setStatus(0);
        adIds.requestTime = System.currentTimeMillis();
        // Uses the application context so the request holds no activity; the unit id is trimmed
        // first.
        InterstitialAd.load(context.getApplicationContext(), adIds.unitId.trim(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                adIds.setStatus(1);
                ads.put(adIds, ad);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // Nothing is stored on failure, and status 2 lets the next load request again.
                adIds.setStatus(2);
            }
        });
    }

    public boolean tryShowAd(Activity activity, AdUnit adUnit) {
        return showAd(activity, adUnit, null);
    }

    // Shows the unit's loaded interstitial (no unit: the app's default interstitial); onClosed runs once it is gone.
    // Returns false, without running onClosed, when no ad shows; a missing ad is loaded for next time.
    public boolean showAd(Activity activity, AdUnit adUnit, Runnable onClosed) {
        AdAdmobBuilder builder = AdAdmobBuilder.INSTANCE;
        AdIds adIds = adIdsOf(adUnit);
        // isFullscreenShowing is shared with the library's other full-screen ads, so any showing
        // ad blocks this one.
        if (activity == null || adIds == null || !builder.isEnabled() || BaseFullscreenAdManager.isFullscreenShowing) {
            return false;
        }
        IntersAdInitConfig inters = builder.getInitConfigs().interstitialConfig;
        // Exclusions apply only when the resolved ids are the default interstitial's; a unit with
        // its own AdIds can still show on an excluded activity.
        if (adIds == inters.adIds && inters.excludedActivities.contains(activity.getClass())) {
            return false;
        }
        // Milliseconds since the last full-screen close; with an interval of 30000 and a close
        // 10000 ms ago, 10000 < 30000 returns false.
        if (System.currentTimeMillis() - builder.getConfigBuilder().lastFullscreenShowTime < builder.getInitConfigs().interval) {
            return false;
        }
        // Removing the ad means each loaded ad is shown at most once; with none stored, a load
        // starts for next time and the caller proceeds itself.
        InterstitialAd ad = ads.remove(adIds);
        if (ad == null) {
            load(activity, adIds);
            return false;
        }
        // Neither 0 nor 1, so the reload from finish is not skipped.
        adIds.status = -1;
        Context appContext = activity.getApplicationContext();
        String placement = adUnit == null ? null : adUnit.adUnitName;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                BaseFullscreenAdManager.isFullscreenShowing = true;
                BaseAdLoader.logAdShow(appContext, adIds, placement);
            }

            @Override
            public void onAdClicked() {
                BaseAdLoader.logAdClick(appContext, adIds, placement);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                BaseAdLoader.logAdFail(appContext, adIds, placement);
                finish();
            }

            // Runs for both dismissal and show failure. The interval therefore counts from the
            // close, even after a failed show. onClosed runs last, after the reload is requested.
            private void finish() {
                ad.setFullScreenContentCallback(null);
                BaseFullscreenAdManager.isFullscreenShowing = false;
                builder.getConfigBuilder().lastFullscreenShowTime = System.currentTimeMillis();
                load(appContext, adIds);
                if (onClosed != null) {
                    onClosed.run();
                }
            }
        });
        ad.show(activity);
        return true;
    }

    /**
     * Prefers the unit's own ids, else the default interstitial's; returns null when neither is
     * available.
     */
    private static AdIds adIdsOf(AdUnit adUnit) {
        if (adUnit != null && adUnit.adIds != null) {
            return adUnit.adIds;
        }
        AdConfigBuilder config = AdAdmobBuilder.INSTANCE.getInitConfigs();
        return config == null ? null : config.interstitialConfig.adIds;
    }
}
