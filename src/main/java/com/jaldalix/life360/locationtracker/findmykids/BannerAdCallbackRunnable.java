/*
 * Holds a banner ad and a callback number, so one of five static callback methods can be called on
 * that ad later, on whatever thread runs this Runnable.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;

// Runs one of the banner ad play callbacks, chosen by the callback type.
public final class BannerAdCallbackRunnable implements Runnable {
   public final int callbackType;
   public final BannerAd bannerAd;

   public BannerAdCallbackRunnable(BannerAd bannerAd, int callbackType) {
      this.callbackType = callbackType;
      this.bannerAd = bannerAd;
   }

   @Override
   public final void run() {
      int callbackType = this.callbackType;
      BannerAd bannerAd = this.bannerAd;
      switch(callbackType) {
      case 0:
         BannerAd$adPlayCallback$1.a(bannerAd);
         return;
      case 1:
         BannerAd$adPlayCallback$1.f(bannerAd);
         return;
      case 2:
         BannerAd$adPlayCallback$1.e(bannerAd);
         return;
      case 3:
         BannerAd$adPlayCallback$1.d(bannerAd);
         return;
      // Type 4 and every value outside 0 to 3 reach this call.
      default:
         BannerAd$adPlayCallback$1.c(bannerAd);
      }
   }
}
