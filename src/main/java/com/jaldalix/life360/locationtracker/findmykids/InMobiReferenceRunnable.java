/*
 * Pairs a controller with a WeakReference, so a later run() passes both to one of two static
 * methods on a_2$k.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.inmobi.ads.controllers.a_2$k;

import java.lang.ref.WeakReference;

// Runs one of two controller callbacks with a weak reference, chosen by the type.
public final class InMobiReferenceRunnable implements Runnable {
   public final int type;
   public final com.inmobi.ads.controllers.a_2 controller;
   /**
    * Held weakly, so this Runnable does not itself keep the referent reachable; the referent may
    * already be cleared by the time run() executes.
    */
   public final WeakReference reference;

   public InMobiReferenceRunnable(com.inmobi.ads.controllers.a_2 controller, WeakReference reference, int type) {
      this.type = type;
      this.controller = controller;
      this.reference = reference;
   }

   @Override
   public final void run() {
      int type = this.type;
      WeakReference reference = this.reference;
      com.inmobi.ads.controllers.a_2 controller = this.controller;
      switch(type) {
      case 0:
         a_2$k.a(controller, reference);
         return;
      default:
         a_2$k.b(controller, reference);
      }
   }
}
