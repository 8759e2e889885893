/*
 * Defers one of three setup tasks: calling initAds with a listener, attaching an AdView to a
 * container, or parsing a remote update config. run() casts the three untyped arguments to the
 * classes its branch expects, so the order of arguments at construction must match the type.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.bannerAd.BannerAdManager;
import com.obdatra.app.lib.ads.listener.OnInitCompleteListener;
import com.obdatra.app.lib.util.LocationCheckHelper;

import promote.core.ConfigApplication;
import promote.core.update.AppUpdateConfigFetchCallBack;
import promote.core.update.UpdateRemoteConfigHelper;

// Runs a deferred task with up to three arguments; the type selects the task.
public final class MultiTaskRunnable implements Runnable {
   public final int type;
   public final Object first;
   public final Object second;
   public final Object third;

   public MultiTaskRunnable(int type, Object first, Object second, Object third) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      int type = this.type;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(type) {
      case 4:
         AdAdmobBuilder builder = (AdAdmobBuilder)first;
         ConfigApplication application = (ConfigApplication)second;
         OnInitCompleteListener listener = (OnInitCompleteListener)third;
         // The listener is stored on the builder before the config check, so it is set even when
         // initAds is never called.
         builder.initListener = listener;
         // Init runs only when the config builder is non-null, and then only if u is false or
         // LocationCheckHelper.a returns false.
         if (builder.getConfigBuilder() != null) {
            if (!builder.getConfigBuilder().u) {
               builder.initAds(builder.adConfig, null, listener);
            } else if (!LocationCheckHelper.a(application)) {
               builder.initAds(builder.adConfig, null, listener);
            }
         }
         return;
      case 5:
         BannerAdManager bannerManager = (BannerAdManager)first;
         ViewGroup container = (ViewGroup)second;
         AdView adView = (AdView)third;
         // The arguments are passed on in construction order: the first is the manager, the second
         // the container and the third the AdView.
         bannerManager.attachAdView(container, adView);
         return;
      // Any type other than 4 or 5, including 0 to 3, reaches this branch, which expects a helper,
      // a String and a callback.
      default:
         UpdateRemoteConfigHelper.parseConfig((UpdateRemoteConfigHelper)first, (String)second, (AppUpdateConfigFetchCallBack)third);
      }
   }
}
