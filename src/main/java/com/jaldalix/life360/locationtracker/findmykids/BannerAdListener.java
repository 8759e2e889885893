package com.jaldalix.life360.locationtracker.findmykids;

import com.google.android.gms.ads.AdListener;

/** Listens to a banner BannerAdLoader loads. */
public class BannerAdListener extends AdListener {
}
