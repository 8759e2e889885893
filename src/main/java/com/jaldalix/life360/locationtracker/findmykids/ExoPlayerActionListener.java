/*
 * Adapts a target, a payload and an extra to the listener-event interface, so the stored values
 * are forwarded whenever invoke() is called with a listener. The type picks which of two static
 * handlers receives all four values.
 */
package com.jaldalix.life360.locationtracker.findmykids;

// Listener event that forwards to one of two handlers, chosen by the type.
public final class ExoPlayerActionListener implements com.applovin.exoplayer2.l.p.a_2 {
   public final int type;
   public final com.applovin.exoplayer2.a.b.a_2 target;
   public final com.applovin.exoplayer2.v payload;
   public final com.applovin.exoplayer2.c.h extra;

   public ExoPlayerActionListener(com.applovin.exoplayer2.a.b.a_2 target, com.applovin.exoplayer2.v payload, com.applovin.exoplayer2.c.h extra, int type) {
      this.type = type;
      this.target = target;
      this.payload = payload;
      this.extra = extra;
   }

   /**
    * The listener argument must be a com.applovin.exoplayer2.a.b; any other object throws
    * ClassCastException before either handler runs.
    */
   @Override
   public final void invoke(Object listener) {
      int type = this.type;
      com.applovin.exoplayer2.v payload = this.payload;
      com.applovin.exoplayer2.a.b.a_2 target = this.target;
      com.applovin.exoplayer2.c.h extra = this.extra;
      switch(type) {
      case 0:
         com.applovin.exoplayer2.a.a_2.l(target, payload, extra, (com.applovin.exoplayer2.a.b)listener);
         return;
      default:
         com.applovin.exoplayer2.a.a_2.G(target, payload, extra, (com.applovin.exoplayer2.a.b)listener);
      }
   }
}
