/*
 * Defers one of three static calls that each take a Uri and an ImageView, chosen by the type.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.net.Uri;
import android.widget.ImageView;

// Loads an image from a Uri into an ImageView; the type selects the loading step.
public final class ImageLoadRunnable implements Runnable {
   public final int type;
   public final Uri uri;
   public final ImageView imageView;

   public ImageLoadRunnable(ImageView imageView, Uri uri, int type) {
      this.type = type;
      this.imageView = imageView;
      this.uri = uri;
   }

   /**
    * This two-argument constructor always sets type 2, which run() handles in its default branch,
    * just as passing type 2 to the other constructor would.
    */
   public ImageLoadRunnable(Uri uri, ImageView imageView) {
      this.type = 2;
      this.uri = uri;
      this.imageView = imageView;
   }

   @Override
   public final void run() {
      int type = this.type;
      Uri uri = this.uri;
      ImageView imageView = this.imageView;
      switch(type) {
      case 0:
         com.applovin.impl.sdk.utils.l.f(uri, imageView);
         return;
      case 1:
         com.applovin.impl.sdk.utils.l.c(uri, imageView);
         return;
      default:
         com.applovin.impl.sdk.utils.l.e(uri, imageView);
      }
   }
}
