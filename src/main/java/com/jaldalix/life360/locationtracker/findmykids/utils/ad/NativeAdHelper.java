/*
 * Loads native ads through NativeAdManager and binds them to a NativeAdView. loadNativeAd hides
 * the view, starts the load, and on success shows the view and hands the ad to the caller's
 * callback. populateNativeAd fills a view from a loaded NativeAd: it registers the asset views
 * through prepareNativeAdView, writes the text and icon, and attaches the ad last. The other
 * methods forward to these with a null media view or activity.
 */
package com.jaldalix.life360.locationtracker.findmykids.utils.ad;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;
import com.obdatra.app.lib.ads.nativeAd.NativeAdManager;

// Native ads in the app's ad cards: the card shows only once its ad has loaded.
public class NativeAdHelper {
    public static void loadNativeAd(Activity activity, NativeAdView adView, AdIds adIds, String placement, CustomNativeCallBack callBack) {
        // The view is hidden before the request and only onSuccess shows it, so a load that never
        // succeeds keeps the card hidden.
        adView.setVisibility(View.GONE);
        NativeAdManager.instance.loadAd(activity, adIds, placement, adView, new INativeBannerAdsCallBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(BaseAd ad) {
                adView.setVisibility(View.VISIBLE);
                if (callBack != null) {
                    // The cast treats the manager's BaseAd as wrapping a NativeAd; with a null
                    // callBack the view is still shown and only this call is skipped.
                    callBack.onAdLoaded((BaseAd<NativeAd>) ad);
                }
            }
        });
    }

    // Tells the ad view which views show which asset (mediaView may be null).
    public static void prepareNativeAdView(Activity activity, NativeAdView adView, MediaView mediaView, ImageView icon, TextView title, TextView body, TextView action) {
        adView.setMediaView(mediaView);
        adView.setIconView(icon);
        adView.setHeadlineView(title);
        adView.setBodyView(body);
        adView.setCallToActionView(action);
    }

    public static void populateNativeAdView(Activity activity, NativeAdView adView, MediaView mediaView, ImageView icon, TextView title, TextView body, TextView action) {
        prepareNativeAdView(activity, adView, mediaView, icon, title, body, action);
    }

    public static void bindNativeAd(Activity activity, NativeAdView adView, ImageView icon, TextView title, TextView body, TextView action, String page) {
        prepareNativeAdView(activity, adView, null, icon, title, body, action);
    }

    public static void populate(Activity activity, NativeAdView adView, ImageView icon, TextView title, TextView body, TextView action, String page) {
        bindNativeAd(activity, adView, icon, title, body, action, page);
    }

    public static void populateNativeAd(NativeAd ad, NativeAdView adView, MediaView mediaView, ImageView icon, TextView title, TextView body, TextView action) {
        prepareNativeAdView(null, adView, mediaView, icon, title, body, action);
        // title, body and action are used without null checks, so they must be non-null; icon is
        // the only optional view.
        title.setText(ad.getHeadline());
        body.setText(ad.getBody());
        action.setText(ad.getCallToAction());
        if (icon != null) {
            NativeAd.Image image = ad.getIcon();
            icon.setImageDrawable(image == null ? null : image.getDrawable());
            // An ad without an icon clears the drawable and hides the icon view, so no earlier
            // ad's image stays on screen.
            icon.setVisibility(image == null ? View.GONE : View.VISIBLE);
        }
        // Runs after the asset views are registered and filled, so the ad view already has all its
        // views when the ad is attached.
        adView.setNativeAd(ad);
    }

    public static void showNativeAd(NativeAd ad, NativeAdView adView, ImageView icon, TextView title, TextView body, TextView action) {
        populateNativeAd(ad, adView, null, icon, title, body, action);
    }
}
