package com.obdatra.app.lib.ads.openAd;

// The app's say before each app-open show.
public interface OnAppOpenAdControlShowListener {
    boolean shouldShow();
}
