/*
 * Packs a target, an argument and an int into one Runnable, so a call into one of several ad and
 * profile libraries can be posted and run later. run() switches on the type, casts the target and
 * the argument to the classes that branch expects, and passes the int through unchanged.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.gb;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

// Runs a deferred call with a target, an argument and an int value; the type selects the call.
public final class ArgDispatchRunnable implements Runnable {
   public final int type;
   public final Object target;
   public final int value;
   public final Object argument;

   /**
    * The fields are untyped, so nothing checks at construction that the target and the argument
    * fit the chosen type; a wrong pairing only fails with ClassCastException inside run().
    */
   public ArgDispatchRunnable(Object target, Object argument, int value, int type) {
      this.type = type;
      this.target = target;
      this.value = value;
      this.argument = argument;
   }

   /**
    * Stores the same four fields as the other constructor; only the order of the parameters
    * differs.
    */
   public ArgDispatchRunnable(Object target, int value, Object argument, int type) {
      this.type = type;
      this.target = target;
      this.value = value;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int type = this.type;
      Object argument = this.argument;
      int value = this.value;
      Object target = this.target;
      switch(type) {
      case 0:
         DeviceProfileWriter.a((DeviceProfileWriter)target, value, argument);
         return;
      case 1:
         com.applovin.exoplayer2.d.g.a_2.b((com.applovin.exoplayer2.d.g.a_2)target, (com.applovin.exoplayer2.d.g)argument, value);
         return;
      case 2:
         com.applovin.exoplayer2.l.p.b((CopyOnWriteArraySet)target, value, (com.applovin.exoplayer2.l.p.a_2)argument);
         return;
      case 3:
         AppLovinPostbackListener listener = (AppLovinPostbackListener)target;
         String postback = (String)argument;
         com.applovin.impl.sdk.utils.m.A(listener, postback, value);
         return;
      case 4:
         com.applovin.impl.sdk.utils.m.s((AppLovinAdRewardListener)target, (AppLovinAd)argument, value);
         return;
      case 5:
         MaxAdPlacer.c((MaxAdPlacer)target, value, (Collection)argument);
         return;
      // Type 6, any higher value and any negative value all take this branch.
      default:
         com.inmobi.media.m1 source = (com.inmobi.media.m1)target;
         com.inmobi.media.m1.a(source, (gb)argument, value);
      }
   }
}
