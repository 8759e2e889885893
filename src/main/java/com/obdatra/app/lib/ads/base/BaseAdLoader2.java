/*
 * Schedules ad loads per caller key and caches loaded ads by their ids. loadAd cancels any task
 * already pending under the same key, then, if ads are enabled, queues a LoadRunnable on the
 * TaskExecutor after a backoff delay, and that runnable later calls the subclass's doLoad. The
 * pending-task map is shared with LoadRunnable through cancelPendingLoad, while the ad cache is
 * guarded by its own monitor. Static helpers compute the retry delay, which Firebase Remote Config
 * can override, and send load, show, click and fail events to analytics.
 */
package com.obdatra.app.lib.ads.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.AnalyticsHelper;
import com.obdatra.app.lib.executor.TaskExecutor;
import com.obdatra.app.lib.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * A is the ad type, LC the load config, LCB the load callback and IC the remote flag config
 * returned by getConfig.
 */
public abstract class BaseAdLoader2<A, LC extends BaseLoadConfig, LCB extends ILoadCallback<A>, IC extends RemoteFlagConfig> {
    public final String tag = getClass().getSimpleName();
    public final Object lock = new Object();

    /**
     * Loaded ads keyed by their ids; every access locks on the map itself, not on lock or on this.
     */
    public final ArrayMap<AdIds, A> adCache = new ArrayMap();

    /**
     * Scheduled LoadRunnables keyed by the caller's key, so a new request for the same key
     * replaces the old one; guarded by this object's monitor.
     */
    public final HashMap<Object, Runnable> pendingTasks = new HashMap<>();
    public final HashMap<AdIds, Boolean> loadFlags = new HashMap<>();

    /**
     * Does the actual load; LoadRunnable calls it with the application context once app state and
     * network allow.
     */
    public abstract void doLoad(Context context, LC config, @Nullable LCB callback);

    public abstract int getLoadLimit();

    public abstract IC getConfig();

    @Nullable
    public final A getCachedAd(AdIds adIds) {
        synchronized (this.adCache) {
            return this.adCache.get(adIds);
        }
    }

    public final void cacheAd(AdIds adIds, A a) {
        synchronized (this.adCache) {
            this.adCache.put(adIds, a);
        }
    }

    public final A removeCachedAd(AdIds adIds) {
        synchronized (this.adCache) {
            return this.adCache.remove(adIds);
        }
    }

    /**
     * Cancels and removes the task queued under key, if any; loadAd never stores a null or empty
     * string key.
     */
    public final synchronized void cancelPendingLoad(Object key) {
        if (pendingTasks.get(key) != null) {
            StringFogImpl.a(new byte[]{}, new byte[]{});
            TaskExecutor.getInstance().cancel(pendingTasks.get(key));
            pendingTasks.remove(key);
        }
    }

    public static AdConfigBuilder.Builder getAdConfig() {
        return AdAdmobBuilder.instance.getConfigBuilder();
    }

    /**
     * Any earlier request under the same key is cancelled first, even when ads are disabled and
     * nothing new is queued.
     */
    public final synchronized void loadAd(final Context context,
                                          final BaseLoadConfig config,
                                          final Object key,
                                          final INativeBannerAdsCallBack callback) {

        cancelPendingLoad(key);

        if (!AdAdmobBuilder.instance.isEnabled()) {
            return;
        }

        StringFogImpl.a(new byte[]{}, new byte[]{});
        // The weak reference lets the context be collected while the task waits, in which case
        // LoadRunnable reports null to the callback.
        final WeakReference<Context> weakActivity = new WeakReference<>(context);
        LoadRunnable load = new LoadRunnable(this, key, weakActivity, callback, config);
        pendingTasks.remove(key);

        // Null keys and empty string keys are never queued, so such a request does nothing at all.
        if (key != null && !((key instanceof String) && TextUtils.isEmpty(key.toString()))) {
            pendingTasks.put(key, load);
            TaskExecutor.getInstance().schedule(load, getRetryDelay(config.adIds));
        }
    }

    // Base delay multiplied by the backoff factor raised to the retry count.
    public static long getRetryDelay(AdIds ids) {
        final AdConfigBuilder.Builder config = AdAdmobBuilder.instance.getConfigBuilder();
        // When a remote key is set, the Remote Config value overwrites the shared builder's
        // retryDelay for every later call.
        if (config != null && StringUtils.isNotEmpty(config.retryDelayKey)) {
            getAdConfig().retryDelay = FirebaseRemoteConfig.getInstance().getLong(config.retryDelayKey);
        }
        // Example: retryDelay 1000, retryFactor 2 and retryCount 3 give 1000 * 8 = 8000; the power
        // is cast to long before multiplying.
        return getAdConfig().retryDelay * (long) Math.pow(getAdConfig().retryFactor, (double) ids.retryCount);
    }

    /**
     * The four log helpers differ only in the status string they pass to logEvent.
     */
    public static void logAdLoad(final Context context, AdIds ids, String event) {
        StringFogImpl.a(new byte[]{}, new byte[]{});
        String status = StringFogImpl.a(new byte[]{}, new byte[]{});
        logEvent(context, ids, event, status);
    }

    public static void logAdShow(final Context context, AdIds ids, String event) {
        StringFogImpl.a(new byte[]{}, new byte[]{});
        String status = StringFogImpl.a(new byte[]{}, new byte[]{});
        logEvent(context, ids, event, status);
    }

    public static void logAdClick(final Context context,
                                  AdIds ids, String event) {
        StringFogImpl.a(new byte[]{}, new byte[]{});
        String status = StringFogImpl.a(new byte[]{}, new byte[]{});
        logEvent(context, ids, event, status);
    }

    public static void logAdFail(final Context context,
                                 AdIds ids, String event) {
        StringFogImpl.a(new byte[]{}, new byte[]{});
        String status = StringFogImpl.a(new byte[]{}, new byte[]{});
        logEvent(context, ids, event, status);
    }

    public static void logEvent(final Context context,
                                AdIds ids, String event, String status) {
        // Nothing is sent when event logging is off, or when the context, ids, event, unit id or
        // status is missing.
        if (!AdAdmobBuilder.instance.eventLogEnabled.get())
            return;
        if (context == null || ids == null || TextUtils.isEmpty(event)) {
            return;
        }
        if (TextUtils.isEmpty(ids.unitId) || TextUtils.isEmpty(status)) {
            return;
        }
        final HashMap map = new HashMap();
        map.put(StringFogImpl.a(new byte[]{}, new byte[]{}), event);

        // Only the last five characters of the ad unit id are reported.
        String adId = ids.unitId;
        if (adId.length() > 5) {
            adId = adId.substring(adId.length() - 5);
        }

        map.put(StringFogImpl.a(new byte[]{}, new byte[]{}), adId);
        map.put(StringFogImpl.a(new byte[]{}, new byte[]{}), status);

        // The event map carries the event name, the shortened unit id and the status.
        AnalyticsHelper.getInstance().logEvent(context, StringFogImpl.a(new byte[]{}, new byte[]{}),
                map);
    }
}
