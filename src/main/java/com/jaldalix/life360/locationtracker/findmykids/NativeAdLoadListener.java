package com.jaldalix.life360.locationtracker.findmykids;

/** The outcome of a native ad load (the same as {@link NativeAdCallback}). */
public interface NativeAdLoadListener extends NativeAdCallback {
}
