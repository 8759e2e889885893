/*
 * Binds a w7 instance to a type, so a later run() makes one of four static calls on it.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.inmobi.media.w7;

// Runs one of the target's callbacks, chosen by the type.
public final class CallbackRunnable implements Runnable {
   public final w7 target;
   public final int type;

   public CallbackRunnable(w7 target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      int type = this.type;
      w7 target = this.target;
      switch(type) {
      case 0:
         w7.e(target);
         return;
      case 1:
         w7.d(target);
         return;
      case 2:
         w7.a(target);
         return;
      // Type 3 and every other value outside 0 to 2 end up here.
      default:
         w7.b(target);
      }
   }
}
