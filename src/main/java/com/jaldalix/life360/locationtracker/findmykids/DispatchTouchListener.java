/*
 * One listener class serves several views; the type given at construction decides which static
 * touch handler gets the view and the event. That handler's result is returned as the flag for
 * whether the event was consumed.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.gb$h;

// Shared touch listener; the type selects which handler receives the event.
public final class DispatchTouchListener implements View.OnTouchListener {
   public final int type;

   public DispatchTouchListener(int type) {
      this.type = type;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch(this.type) {
      case 0:
         return com.applovin.impl.adview.activity.a.c.b(view, event);
      case 1:
         return com.applovin.impl.adview.d.b(view, event);
      case 2:
         return gb$h.a(view, event);
      default:
         return com.inmobi.media.t7.a(view, event);
      }
   }
}
