/*
 * Stores a type, a target and an argument, so one listener class can route a click either to o8
 * with a c8 and the clicked view, or to a PCNativeAdView with an entity.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.inmobi.media.c8;
import com.inmobi.media.o8;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInfoEntity;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdView;

// Shared click listener; the type selects which target handles the click.
public final class ViewClickDispatcher implements View.OnClickListener {
   public final int type;
   public final Object target;
   public final Object argument;

   public ViewClickDispatcher(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      Object argument = this.argument;
      Object target = this.target;
      switch(type) {
      case 0:
         o8.a((o8)target, (c8)argument, view);
         return;
      // Every type other than 0 takes this branch, and the clicked view is not passed on here.
      default:
         PCNativeAdView adView = (PCNativeAdView)target;
         PCNativeAdInfoEntity entity = (PCNativeAdInfoEntity)argument;
         Integer staticValue = PCNativeAdView.g;
         adView.b(entity);
      }
   }
}
