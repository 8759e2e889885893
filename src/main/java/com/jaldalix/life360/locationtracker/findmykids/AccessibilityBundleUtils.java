/*
 * Static helpers that read and write boolean flags in a PersistableBundle under fixed string keys,
 * plus two wrappers that set an accessibility node's traversal order relative to a view. Each
 * setter and its matching reader must use the same key string, so changing the key in only one of
 * them breaks the round trip.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityBundleUtils {

    /**
     * Returns false when the key was never written, because PersistableBundle.getBoolean defaults
     * to false.
     */
    public static boolean isImportant(PersistableBundle bundle) {
        return bundle.getBoolean("isImportant");
    }

    public static void setLongLived(PersistableBundle bundle, boolean value) {
        bundle.putBoolean("extraLongLived", value);
    }

    public static boolean isLongLived(PersistableBundle bundle) {
        return bundle.getBoolean("extraLongLived");
    }

    public static void setPeriodic(PersistableBundle bundle, boolean value) {
        bundle.putBoolean("EXTRA_IS_PERIODIC", value);
    }

    public static void setTraversalBefore(View view, AccessibilityNodeInfo info) {
        info.setTraversalBefore(view);
    }

    public static boolean isBot(PersistableBundle bundle) {
        return bundle.getBoolean("isBot");
    }

    public static void setBot(PersistableBundle bundle, boolean value) {
        bundle.putBoolean("isBot", value);
    }

    public static void setTraversalAfter(View view, AccessibilityNodeInfo info) {
        info.setTraversalAfter(view);
    }

    public static void setImportant(PersistableBundle bundle, boolean value) {
        bundle.putBoolean("isImportant", value);
    }
}
