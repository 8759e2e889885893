/*
 * Thin static wrappers over single framework calls for window cutout mode, display cutout insets,
 * stream volume and view lookup.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;

public final class ViewWindowHelper {

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void readSafeInsetBottom(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }

    // Minimum volume of the music stream.
    public static int getMinVolume(AudioManager manager) {
        return manager.getStreamMinVolume(3);
    }

    public static View requireView(int id, View view) {
        // requireViewById throws IllegalArgumentException when no view with that id exists,
        // instead of returning null as findViewById does.
        return view.requireViewById(id);
    }
}
