package com.jaldalix.life360.locationtracker.findmykids;

import android.graphics.Bitmap;

/** Hands a member's loaded avatar picture to a callback (see {@link ImageTarget}). */
public class AvatarLoader {
    public interface Callback {
        void onLoaded(Bitmap avatar);
    }
}
