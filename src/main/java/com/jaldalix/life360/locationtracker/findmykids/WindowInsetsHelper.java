/*
 * Static one-line wrappers that forward to WindowInsets.Builder setters, to android.os.Trace
 * counter and async-section calls, and to View.setTransitionVisibility. Several take the value
 * before the name or the view, the reverse of the framework call, so callers must mind the
 * argument order.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.graphics.Insets;
import android.os.Trace;
import android.view.DisplayCutout;
import android.view.View;

public final class WindowInsetsHelper {

    public static void setSystemWindowInsets(android.view.WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(android.view.WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setTappableElementInsets(android.view.WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setDisplayCutout(android.view.WindowInsets.Builder builder, DisplayCutout cutout) {
        builder.setDisplayCutout(cutout);
    }

    public static void setSystemGestureInsets(android.view.WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setCounter(long value, String name) {
        Trace.setCounter(name, value);
    }

    /**
     * An async section is matched by its name and cookie together, so endAsyncSection must get the
     * same pair that beginAsyncSection got; sections with different cookies may overlap.
     */
    public static void beginAsyncSection(int cookie, String name) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void endAsyncSection(int cookie, String name) {
        Trace.endAsyncSection(name, cookie);
    }

    public static void setMandatorySystemGestureInsets(android.view.WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
