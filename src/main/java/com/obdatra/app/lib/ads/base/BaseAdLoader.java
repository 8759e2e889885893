/*
 * Root of the ad managers. It gives each subclass a log tag, a lock object and a per-unit map of
 * first-load flags. Subclasses supply the ad type and the load. The static helpers send show,
 * click and failure events to BaseAdLoader2.
 */
package com.obdatra.app.lib.ads.base;

import android.content.Context;

import androidx.annotation.Nullable;

import com.obdatra.app.lib.ads.AdIds;

import java.util.HashMap;

// Common base of the ad managers.
public abstract class BaseAdLoader {
    /**
     * Takes the simple name of the runtime subclass, not BaseAdLoader.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * This is a separate monitor from the synchronized methods of subclasses, which lock on the
     * manager itself.
     */
    public final Object lock = new Object();
    // FALSE while a first load (not a reload) of the unit is running
    public final HashMap<AdIds, Boolean> loadFlags = new HashMap<>();

    public abstract int getAdType();

    /**
     * The callback may be null, as requestAd and reloadAd show.
     */
    public abstract void loadAd(Context context, BaseLoadConfig config, @Nullable ILoadCallback callback);

    public static void logAdShow(Context context, AdIds ids, String placement) {
        BaseAdLoader2.logAdShow(context, ids, placement);
    }

    public static void logAdClick(Context context, AdIds ids, String placement) {
        BaseAdLoader2.logAdClick(context, ids, placement);
    }

    public static void logAdFail(Context context, AdIds ids, String placement) {
        BaseAdLoader2.logAdFail(context, ids, placement);
    }

    public static void logEvent(Context context, AdIds ids, String placement) {
        BaseAdLoader2.logAdClick(context, ids, placement);
    }
}
