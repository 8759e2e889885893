/*
 * Tracks many containers that can show ads from the same unit. Each container is identified by a
 * string key taken from its view tag, and a prefixed tag is generated when it has none. Per-ad
 * data (view, load state) is stored under a slot string that joins the unit's identity hash with
 * the key. Per-container data (config, view state, callback, refresh) is stored by key, and
 * retries by unit. All map access locks the manager itself, including inside the delayed retry and
 * refresh tasks.
 */
package com.obdatra.app.lib.ads.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.lang.ref.WeakReference;
import java.util.HashMap;

// Ads that live in a container view (banner, native). Each container is known by its tag (the key); a container without
// a tag gets one. Per unit and key: the ad view, its load state (0 loading, 1 loaded, 2 failed) and the callback; per key:
// the load config and the view state (1 shown, 2 paused, 3 destroyed).
public abstract class BaseNativeBannerAdManager extends BaseAdLoader {
    /**
     * Marks tags that this manager generated, so releaseContainer clears only those and leaves
     * tags the app set.
     */
    private static final String KEY_PREFIX = "ad_container_";

    /**
     * Besides lookup by key, isShared scans this map to see whether a unit is still in use.
     */
    public final HashMap<String, BaseNativeBannerLoadConfig> configs = new HashMap<>();
    private final HashMap<String, Object> cachedAds = new HashMap<>();
    private final HashMap<String, Integer> adStates = new HashMap<>();
    private final HashMap<String, Integer> viewStates = new HashMap<>();
    private final HashMap<String, INativeBannerAdsCallBack> callbacks = new HashMap<>();
    /**
     * Holds only the key most recently bound to each unit.
     */
    private final HashMap<AdIds, String> keys = new HashMap<>();
    private final HashMap<AdIds, AdListener> preloadListeners = new HashMap<>();
    private final HashMap<AdIds, Runnable> retries = new HashMap<>();
    private final HashMap<String, Runnable> refreshes = new HashMap<>();
    /**
     * This field is read and written without the lock.
     */
    private INativeBannerAdsCallBack currentCallback;

    public abstract void preload(BaseNativeBannerPreloadConfig config, @Nullable INativeBannerAdsCallBack callback);

    public abstract RemoteFlagConfig getAdConfig();

    /**
     * Returns an empty string when the container is null or has been collected. An untagged
     * container gets the same key trackContainer would give it, so the key stays the same before
     * and after tagging: identity hash 12345 gives "ad_container_12345".
     */
    public static String getConfigKey(BaseNativeBannerLoadConfig config) {
        ViewGroup container = config.getContainer();
        if (container == null) {
            return "";
        }
        return container.getTag() != null ? container.getTag().toString() : KEY_PREFIX + System.identityHashCode(container);
    }

    /**
     * The container must not be null, because getTag is called on it directly.
     */
    public static void releaseContainer(ViewGroup container) {
        if (container.getTag() != null && container.getTag().toString().startsWith(KEY_PREFIX)) {
            container.setTag(null);
        }
    }

    /**
     * A null container, or one that already has a tag, is left unchanged.
     */
    public final void trackContainer(ViewGroup container) {
        if (container != null && container.getTag() == null) {
            container.setTag(KEY_PREFIX + System.identityHashCode(container));
        }
    }

    /**
     * Points an existing config at a new view for the same key, held weakly; nothing happens if
     * the key has no config.
     */
    public final synchronized void bindContainer(ViewGroup container, String key) {
        BaseNativeBannerLoadConfig config = configs.get(key);
        if (config != null) {
            config.containerRef = new WeakReference<>(container);
        }
    }

    /**
     * Identity hashes keep two distinct AdIds objects apart even if they compare equal; for
     * example, identity 777 and key "ad_container_12345" give "777|ad_container_12345".
     */
    private static String slot(AdIds adIds, String key) {
        return System.identityHashCode(adIds) + "|" + key;
    }

    public final synchronized Object getCachedAd(AdIds adIds, String key) {
        return cachedAds.get(slot(adIds, key));
    }

    public final synchronized void putCachedAd(AdIds adIds, String key, Object ad) {
        cachedAds.put(slot(adIds, key), ad);
    }

    public final synchronized void removeCachedAd(AdIds adIds, String key) {
        cachedAds.remove(slot(adIds, key));
    }

    /**
     * Returns -1 for a slot that never had a state set or whose state was removed.
     */
    public final synchronized int getAdState(AdIds adIds, String key) {
        Integer state = adStates.get(slot(adIds, key));
        return state == null ? -1 : state;
    }

    public final synchronized void setAdState(AdIds adIds, String key, int state) {
        adStates.put(slot(adIds, key), state);
    }

    public final synchronized void removeAdState(AdIds adIds, String key) {
        adStates.remove(slot(adIds, key));
    }

    /**
     * Expiry belongs to the unit, not the slot, so it applies to every container showing that
     * unit. An expireInterval of zero or less never expires; with 3600000, an ad loaded 3700000 ms
     * ago has expired.
     */
    public final boolean isAdExpired(AdIds adIds) {
        return adIds.expireInterval > 0 && System.currentTimeMillis() - adIds.loadedTime > adIds.expireInterval;
    }

    public final boolean isConfigExpired(BaseNativeBannerLoadConfig config) {
        return isAdExpired(config.adIds);
    }

    /**
     * A failed load is checked per container slot, and expiry per unit.
     */
    public final boolean needsReload(AdIds adIds, String key) {
        return getAdState(adIds, key) == 2 || isAdExpired(adIds);
    }

    // another container still uses the unit's ad
    public final synchronized boolean isShared(AdIds adIds) {
        for (BaseNativeBannerLoadConfig config : configs.values()) {
            if (config.adIds == adIds) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the key binding and any pending retry are dropped; cached ads, states and configs stay.
     */
    public final synchronized void releaseAd(AdIds adIds) {
        keys.remove(adIds);
        cancelRetry(adIds);
    }

    public final synchronized void bindKey(AdIds adIds, String key) {
        keys.put(adIds, key);
    }

    /**
     * An unbound unit returns "", the same key that getConfigKey gives for a vanished container.
     */
    public final synchronized String getKey(AdIds adIds) {
        String key = keys.get(adIds);
        return key == null ? "" : key;
    }

    public final synchronized INativeBannerAdsCallBack getCallback(String key) {
        return callbacks.get(key);
    }

    /**
     * A null callback is ignored, so it never clears an earlier one; use removeCallback for that.
     */
    public final synchronized void putCallback(String key, INativeBannerAdsCallBack callback) {
        if (callback != null) {
            callbacks.put(key, callback);
        }
    }

    public final synchronized void removeCallback(String key) {
        callbacks.remove(key);
    }

    public final INativeBannerAdsCallBack getCurrentCallback() {
        return currentCallback;
    }

    public final void setCurrentCallback(INativeBannerAdsCallBack callback) {
        currentCallback = callback;
    }

    public final synchronized BaseNativeBannerLoadConfig getLoadConfig(String key) {
        return configs.get(key);
    }

    public final synchronized void putLoadConfig(String key, BaseNativeBannerLoadConfig config) {
        configs.put(key, config);
    }

    public final synchronized AdListener getPreloadListener(AdIds adIds) {
        return preloadListeners.get(adIds);
    }

    public final synchronized void addPreloadListener(AdIds adIds, AdListener listener) {
        preloadListeners.put(adIds, listener);
    }

    public final synchronized void removePreloadListener(AdIds adIds) {
        preloadListeners.remove(adIds);
    }

    public final synchronized void setViewState(String key, int state) {
        viewStates.put(key, state);
    }

    public final synchronized void removeViewState(String key) {
        viewStates.remove(key);
    }

    /**
     * Only state 3 counts; a key with no recorded state is treated as live.
     */
    public final synchronized boolean isDestroyed(String key) {
        Integer state = viewStates.get(key);
        return state != null && state == 3;
    }

    // loads again after the remote-config back-off for the unit's failures so far
    public final void retryLoad(Context context, BaseNativeBannerLoadConfig config, String key, INativeBannerAdsCallBack callback) {
        // The task removes its own entry first, then checks at run time, not at scheduling time,
        // whether the container was destroyed. The reloading flag marks the load as a repeat for
        // the same container.
        Runnable retry = () -> {
            synchronized (this) {
                retries.remove(config.adIds);
            }
            if (!isDestroyed(key)) {
                config.reloading = true;
                loadAd(context, config, callback);
            }
        };
        // The task is stored before it is posted, so even one that runs at once finds its entry to
        // remove.
        synchronized (this) {
            retries.put(config.adIds, retry);
        }
        TaskExecutor.getInstance().postDelayed(retry, BaseAdLoader2.getRetryDelay(config.adIds));
    }

    /**
     * Removes the entry under the lock and cancels outside it; the value is null when no retry is
     * pending for the unit.
     */
    public final void cancelRetry(AdIds adIds) {
        Runnable retry;
        synchronized (this) {
            retry = retries.remove(adIds);
        }
        TaskExecutor.getInstance().cancel(retry);
    }

    /**
     * The key is fixed when the refresh is scheduled. The task runs once and also sets recreate,
     * so the reload builds a fresh ad view. With BannerAdInitConfig's default of 60000, it fires
     * one minute after scheduling.
     */
    public final void scheduleRefresh(Context context, BaseNativeBannerLoadConfig config, INativeBannerAdsCallBack callback) {
        String key = getConfigKey(config);
        Runnable refresh = () -> {
            synchronized (this) {
                refreshes.remove(key);
            }
            if (!isDestroyed(key)) {
                config.reloading = true;
                config.recreate = true;
                loadAd(context, config, callback);
            }
        };
        synchronized (this) {
            refreshes.put(key, refresh);
        }
        TaskExecutor.getInstance().postDelayed(refresh, getAdConfig().getInterval());
    }

    public final void cancelRefresh(String key) {
        Runnable refresh;
        synchronized (this) {
            refresh = refreshes.remove(key);
        }
        TaskExecutor.getInstance().cancel(refresh);
    }
}
