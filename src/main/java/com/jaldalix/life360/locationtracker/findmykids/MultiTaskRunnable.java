package com.jaldalix.life360.locationtracker.findmykids;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.android.gms.ads.AdView;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.util.ImageLoader;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.bannerAd.BannerAdManager;
import com.obdatra.app.lib.ads.listener.OnInitCompleteListener;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdManager;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdView$b;
import com.obdatra.app.lib.util.LocationCheckHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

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
      // The casts depend on the type, so first, second and third must match the chosen branch or
      // run throws ClassCastException. 8 and any other value reach UpdateRemoteConfigHelper.
      switch(type) {
      case 0:
         BaseAdLoader$assetDownloadListener$1.a((DownloadRequest)first, (BaseAdLoader)second, (AssetDownloadListener.DownloadError)third);
         return;
      case 1:
         DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader)first, (Placement)second, (Response)third);
         return;
      case 2:
         DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader)first, (Throwable)second, (Placement)third);
         return;
      case 3:
         ImageLoader.a((String)first, (ImageLoader)second, (Function1)third);
         return;
      case 4:
         AdAdmobBuilder builder = (AdAdmobBuilder)first;
         ConfigApplication application = (ConfigApplication)second;
         OnInitCompleteListener listener = (OnInitCompleteListener)third;
         AdAdmobBuilder builderInstance = AdAdmobBuilder.j;
         builder.getClass();
         InitCallbackDispatcher initCallback = new InitCallbackDispatcher(listener, 1);
         // The callback is stored before any init call, so it stays set even when no init runs.
         builder.f = initCallback;
         // Init runs only when e.a is non-null, and then only if u is false or
         // LocationCheckHelper.a returns false.
         if (builder.e.a != null) {
            builder.d().getClass();
            if (!builder.e.a.u) {
               builder.b(application, null, initCallback);
            } else if (!LocationCheckHelper.a(application)) {
               builder.b(application, null, initCallback);
            }
         }
         return;
      case 5:
         BannerAdManager bannerManager = (BannerAdManager)first;
         ViewGroup container = (ViewGroup)second;
         AdView adView = (AdView)third;
         BannerAdManager bannerInstance = BannerAdManager.t;
         bannerManager.j0(container, adView);
         return;
      case 6:
         PCNativeAdManager nativeManager = (PCNativeAdManager)first;
         ConfigApplication nativeApplication = (ConfigApplication)second;
         PCNativeAdManager.b loadListener = (PCNativeAdManager.b)third;
         PCNativeAdManager nativeInstance = PCNativeAdManager.h;
         nativeManager.getClass();
         byte[] encoded = new byte[]{(byte)71, (byte)72, (byte)-50, (byte)54, (byte)-22, (byte)-94, (byte)-70, (byte)46, (byte)90, (byte)67, (byte)-39, (byte)42, (byte)-24, (byte)-21, (byte)-18, (byte)30, (byte)65, (byte)76, (byte)-51, (byte)55};
         com.obdatra.app.lib.ads.c.a.getClass();
         StringFogImpl.a(encoded, new byte[]{(byte)53, (byte)45, (byte)-65, (byte)67, (byte)-113, (byte)-47, (byte)-50, (byte)109});
         // Without an application, loading ends at once: g becomes 2 and the listener, if present,
         // is told. loadListener may be null on either path.
         if (nativeApplication == null) {
            nativeManager.g.set(2);
            if (loadListener != null) {
               loadListener.a();
            }
         } else {
            SharedPreferences preferences = nativeApplication.getSharedPreferences(com.obdatra.app.lib.util.d.b(nativeApplication), 0);
            String key = nativeManager.a;
            String stored;
            // A missing key gives an empty string, the same as an empty stored value, before the
            // package name transforms it.
            if (preferences.contains(key)) {
               stored = preferences.getString(key, "");
            } else {
               stored = "";
            }

            stored = com.obdatra.app.lib.util.b.a(stored, nativeApplication.getPackageName());
            ArrayList ads = PCNativeAdManager.b(stored, nativeApplication);
            PCNativeAdManager.c loadCallback = nativeManager.new c(nativeApplication, loadListener);
            // The parsed ads, application and callback go to a TaskDispatchRunnable of type 13,
            // submitted through the executor's e.
            com.obdatra.app.lib.executor.c.d().e(new TaskDispatchRunnable(loadListener, ads, nativeApplication, loadCallback, 13));
         }
         return;
      case 7:
         ((PCNativeAdView$b)first).getClass();
         throw null;
      default:
         UpdateRemoteConfigHelper.a((UpdateRemoteConfigHelper)first, (String)second, (AppUpdateConfigFetchCallBack)third);
      }
   }
}
