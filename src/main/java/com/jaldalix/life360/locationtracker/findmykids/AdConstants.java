package com.jaldalix.life360.locationtracker.findmykids;

/** The ad type the splash reads (0: the app's default interstitial). */
public class AdConstants {
    public static int adType;
}
