/*
 * Keeps at most one loaded ad per unit in a synchronized map, together with the load relay waiting
 * for that unit. Subclasses build the load config and run the load through loadAd. requestAd,
 * refreshAd and reloadAd differ only in whether the load is forced or the old ad is dropped first.
 * isAdReady and isIntervalPassed decide whether a show can happen: the ad must be loaded and
 * unexpired, and enough time must have passed.
 */
package com.obdatra.app.lib.ads.base;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;

import java.util.HashMap;

import promote.core.ConfigApplication;

// A full-screen ad type that keeps one loaded ad per unit and shows it no more often than the configured interval.
public abstract class BaseIntervalAdManager extends BaseAdLoader {
    // answered when the running load completes
    public ILoadCallback pendingLoadCallback;

    /**
     * Keys are AdIds objects; a second cacheAd for the same unit replaces the earlier ad.
     */
    private final HashMap<AdIds, Object> cache = new HashMap<>();
    /**
     * Holds one relay per unit; a later setLoadListener replaces the earlier one.
     */
    private final HashMap<AdIds, AdLoadRelay> loadListeners = new HashMap<>();

    public abstract AdAdminCallTracker getCallTracker();

    /**
     * Both requestAd and refreshAd get their config here, so a subclass controls the defaults of
     * both.
     */
    public abstract BaseFullscreenLoadConfig createLoadConfig(AdIds adIds);

    public final Object getCachedAd(AdIds adIds) {
        synchronized (cache) {
            return cache.get(adIds);
        }
    }

    public final void cacheAd(AdIds adIds, Object ad) {
        synchronized (cache) {
            cache.put(adIds, ad);
        }
    }

    public final Object removeCachedAd(AdIds adIds) {
        synchronized (cache) {
            return cache.remove(adIds);
        }
    }

    public final boolean hasCachedAd(AdIds adIds) {
        return getCachedAd(adIds) != null;
    }

    // loaded, and not older than its expiry interval
    public final boolean isAdReady(AdIds adIds) {
        // An expireInterval of zero or less means the ad never expires. For example, with
        // expireInterval 3600000 an ad loaded 3000000 ms ago is ready, and one loaded 3600000 ms
        // ago is not.
        return hasCachedAd(adIds) && adIds.status == 1
                && (adIds.expireInterval <= 0 || System.currentTimeMillis() - adIds.loadedTime < adIds.expireInterval);
    }

    /**
     * The comparison is inclusive, so exactly one interval after since counts as passed; the
     * interval is the global one from AdAdmobBuilder's init configs.
     */
    public final boolean isIntervalPassed(long since) {
        return System.currentTimeMillis() - since >= AdAdmobBuilder.INSTANCE.getInitConfigs().interval;
    }

    /**
     * Uses the default config, with forceLoad false.
     */
    public final void requestAd(Context context, AdIds adIds, ILoadCallback callback) {
        loadAd(context, createLoadConfig(adIds), callback);
    }

    /**
     * Forcing the load makes it run even when an ad is cached or a load is already in progress.
     */
    public final void refreshAd(ConfigApplication application, AdIds adIds, ILoadCallback callback) {
        BaseFullscreenLoadConfig config = createLoadConfig(adIds);
        config.forceLoad = true;
        loadAd(application, config, callback);
    }

    // drops a stale ad and loads again, unless a load is already running
    public final void reloadAd(Activity activity, AdIds adIds) {
        // Status 0 means a load is running; dropping its ad now would only cause a duplicate
        // request.
        if (activity == null || adIds.status == 0) {
            return;
        }
        removeCachedAd(adIds);
        requestAd(activity, adIds, null);
    }

    // a cancelled load's result is no longer delivered
    public final void cancelPendingLoad(AdIds adIds) {
        // Removing the relay means the load's outcome is no longer matched to a listener.
        removeLoadListener(adIds);
    }

    public final void setLoadListener(AdIds adIds, AdLoadRelay relay) {
        synchronized (loadListeners) {
            loadListeners.put(adIds, relay);
        }
    }

    public final AdLoadRelay getLoadListener(AdIds adIds) {
        synchronized (loadListeners) {
            return loadListeners.get(adIds);
        }
    }

    public final void removeLoadListener(AdIds adIds) {
        synchronized (loadListeners) {
            loadListeners.remove(adIds);
        }
    }

    /**
     * The field is cleared before the call, so a callback that starts another load can set a new
     * pending callback without it being wiped. The callback gets null, meaning nothing was loaded.
     */
    public final void handleLoadError(LoadAdError error) {
        ILoadCallback pending = pendingLoadCallback;
        pendingLoadCallback = null;
        if (pending != null) {
            pending.onLoaded(null);
        }
    }
}
