/*
 * Captures a target and a type at construction, so a later run() makes one static call on that
 * target.
 */
package com.jaldalix.life360.locationtracker.findmykids;

// Runs one of the target's actions, chosen by the type.
public final class ActionRunnable implements Runnable {
   public final int type;
   public final com.inmobi.media.e9 target;

   public ActionRunnable(com.inmobi.media.e9 target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      int type = this.type;
      com.inmobi.media.e9 target = this.target;
      switch(type) {
      case 0:
         com.inmobi.media.e9.D(target);
         return;
      case 1:
         com.inmobi.media.e9.z(target);
         return;
      // Any type other than 0 or 1, including negative values, lands here.
      default:
         com.inmobi.media.e9.C(target);
      }
   }
}
