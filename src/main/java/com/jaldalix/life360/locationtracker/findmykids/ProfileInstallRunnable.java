/*
 * Defers one of two static ProfileInstallerInitializer calls on a stored Context, picked by the
 * type given at construction.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

// Runs one of the profile installer steps, chosen by the step type.
public final class ProfileInstallRunnable implements Runnable {
   public final int type;
   public final Context context;

   public ProfileInstallRunnable(Context context, int type) {
      this.type = type;
      this.context = context;
   }

   @Override
   public final void run() {
      int type = this.type;
      Context context = this.context;
      switch(type) {
      case 0:
         ProfileInstallerInitializer.b(context);
         return;
      // Every type other than 0, not only 1, runs this call.
      default:
         ProfileInstallerInitializer.c(context);
      }
   }
}
