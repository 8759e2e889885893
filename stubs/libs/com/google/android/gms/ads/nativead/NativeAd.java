// Stand-in for AdMob's NativeAd (the ad service can't be had here): holds the assets it was made with; the stand-in's AdLoader has none to give.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final MediaContent mediaContent;
    private final Double starRating;
    private boolean destroyed;

    /**
     * This public constructor is stub-only; the SDK's NativeAd is abstract.
     */
    public NativeAd(String headline, String body, String callToAction, Image icon, MediaContent mediaContent, Double starRating) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.mediaContent = mediaContent;
        this.starRating = starRating;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public Double getStarRating() {
        return starRating;
    }

    public void destroy() {
        // Only sets a flag here, while the SDK releases the ad's resources.
        destroyed = true;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
