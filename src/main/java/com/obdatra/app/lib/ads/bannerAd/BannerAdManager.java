/*
 * Manages AdMob banner views through the static instance, keyed per container tag and per AdIds.
 * preload fills the cache slot for (preloadIds, ""), and loadBannerAd registers a container's
 * config and callback under its config key. loadBannerAd then reuses a cached loaded view, queues
 * behind a running load, or creates and requests a new AdView. showAd, pauseAd and destroyAd
 * follow the container's lifecycle and look up its state by tag. Ad states are 0 while a request
 * runs, 1 after onAdLoaded and 2 after a failure or missing unit id. Listener events, refresh and
 * retry feed results back to the stored callback, and attachAdView moves the loaded view into the
 * container when autoAttach is on.
 */
package com.obdatra.app.lib.ads.bannerAd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jaldalix.life360.locationtracker.findmykids.MultiTaskRunnable;
import com.jaldalix.life360.locationtracker.findmykids.MultiTaskRunnable2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.AdKeys;
import com.obdatra.app.lib.ads.base.AdMobError;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseAdLoader;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.base.BaseLoadConfig;
import com.obdatra.app.lib.ads.base.BaseNativeBannerAdManager;
import com.obdatra.app.lib.ads.base.BaseNativeBannerLoadConfig;
import com.obdatra.app.lib.ads.base.BaseNativeBannerPreloadConfig;
import com.obdatra.app.lib.ads.base.ILoadCallback;
import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;
import com.obdatra.app.lib.ads.base.RemoteFlagConfig;
import com.obdatra.app.lib.ads.pcNativeAd.OnPCNativeAdCallBack;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInfoEntity;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class BannerAdManager extends BaseNativeBannerAdManager {
    @SuppressLint("StaticFieldLeak")
    public static final BannerAdManager instance;
    /**
     * Set to 3 whenever a banner load or cached hand-out succeeds. Set to 7 when the native
     * fallback succeeds while a current callback exists and no banner has reached 3. Reset to -1
     * by pauseAd and destroyAd.
     */
    public int loadState = -1;

    static {
        instance = new BannerAdManager();
    }

    /**
     * Only direct children are searched, and the first AdView wins. An AdView wrapped in another
     * layout is not found, and a null or empty container returns null.
     */
    public static AdView findAdView(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof AdView) {
                    return (AdView) childAt;
                }
            }
        }
        return null;
    }

    /**
     * Does nothing unless autoAttach is on, the same switch attachAdView checks, so with
     * autoAttach off containers keep their children. A null group is accepted, which attachAdView
     * relies on when the view has no parent.
     */
    public static void removeAdViews(ViewGroup viewGroup) {
        if (!getInitConfig().autoAttach) {
            return;
        }
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof AdView) {
                    viewGroup.removeView(childAt);
                }
            }
        }
    }

    /**
     * Every banner flag read in this class (cacheEnabled, autoAttach, refreshInterval,
     * httpTimeoutMillis, retry) comes through this lookup.
     */
    public static BannerAdInitConfig getInitConfig() {
        return AdAdmobBuilder.instance.getSettings().bannerConfig;
    }

    /**
     * Preloading needs an initialized builder, cacheEnabled and a non-null config, and otherwise
     * ends in onError(null). A loaded, unexpired cached view is returned at once. A load already
     * running (state 0) rejects the call unless forceReload is set. Otherwise the cached or a new
     * AdView gets a BannerLoadListener, is cached, marked 0 and requested.
     */
    @Override
    public final void preload(BaseNativeBannerPreloadConfig baseNativeBannerPreloadConfig, @Nullable INativeBannerAdsCallBack iNativeBannerAdsCallBack) {
        // The config must be a BannerPreloadConfig or this cast throws; a null config passes the
        // cast and fails the check below.
        BannerPreloadConfig bannerPreloadConfig = (BannerPreloadConfig) baseNativeBannerPreloadConfig;
        AdAdmobBuilder builder = AdAdmobBuilder.instance;
        if (builder.isInitialized() && getInitConfig().cacheEnabled && bannerPreloadConfig != null) {
            // Standalone preload configs are refused with a non-null BaseError, unlike the other
            // refusals here, which pass null.
            if (bannerPreloadConfig.isStandalone()) {
                AdKeys.decrypt(new byte[]{}, new byte[]{});
                if (iNativeBannerAdsCallBack != null) {
                    iNativeBannerAdsCallBack.onError(new BaseError());
                }
            } else {
                // Test mode overwrites the unit id on the caller's preloadIds object in place,
                // before the id check below.
                if (builder.isTestMode()) {
                    String unitId;
                    if (bannerPreloadConfig.isStandalone()) {
                        unitId = AdKeys.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        unitId = AdKeys.decrypt(new byte[]{}, new byte[]{});
                    }
                    bannerPreloadConfig.preloadIds.unitId = unitId;
                }
                AdIds adIds = bannerPreloadConfig.preloadIds;
                if (adIds != null && !TextUtils.isEmpty(adIds.unitId)) {
                    AdView view = (AdView) getCachedAd(bannerPreloadConfig.preloadIds, "");
                    // A loaded, still valid view can be handed out directly
                    if (view != null && getAdState(bannerPreloadConfig.preloadIds, "") == 1 && !isAdExpired(bannerPreloadConfig.preloadIds)) {
                        // Marks success for the PC native callback in loadBannerAd, which then
                        // leaves loadState at 3 instead of setting 7.
                        this.loadState = 3;
                        if (iNativeBannerAdsCallBack != null) {
                            iNativeBannerAdsCallBack.onSuccess(new AdmobBannerAd(view));
                        }
                    } else {
                        // The state check and the start of the request share one lock. Two
                        // concurrent preloads therefore can't both see a non-0 state and send two
                        // requests for the same ids.
                        synchronized (lock) {
                            // State 0 means another request for these ids is in flight; callers
                            // get onError with a null error and must handle it.
                            if (!bannerPreloadConfig.forceReload && getAdState(bannerPreloadConfig.preloadIds, "") == 0) {
                                AdKeys.decrypt(new byte[]{}, new byte[]{});
                                if (iNativeBannerAdsCallBack != null) {
                                    iNativeBannerAdsCallBack.onError(null);
                                }
                            } else {
                                BannerLoadListener bannerLoadListener = new BannerLoadListener(this, iNativeBannerAdsCallBack, bannerPreloadConfig);
                                // A cached view that isn't loaded or has expired is reused, with
                                // only its listener swapped so events reach this preload's
                                // callback.
                                if (view != null) {
                                    AdKeys.decrypt(new byte[]{}, new byte[]{});
                                    view.setAdListener(bannerLoadListener);
                                } else {
                                    AdKeys.decrypt(new byte[]{}, new byte[]{});
                                }
                                AdKeys.decrypt(new byte[]{}, new byte[]{});
                                if (view == null) {
                                    Context context = builder.getContext();
                                    view = new AdView(context);
                                    view.setAdSize(bannerPreloadConfig.preloadSize);
                                    view.setAdUnitId(bannerPreloadConfig.preloadIds.unitId);
                                    view.setAdListener(bannerLoadListener);
                                }
                                // The view is cached before loadAd so
                                // BannerLoadListener.onAdLoaded finds it with
                                // getCachedAd(preloadIds, ""). cancelRetry stops a pending retry
                                // from issuing a second request for the same ids.
                                putCachedAd(bannerPreloadConfig.preloadIds, "", view);
                                setAdState(bannerPreloadConfig.preloadIds, "", 0);
                                cancelRetry(bannerPreloadConfig.preloadIds);
                                AdRequest adRequest = bannerPreloadConfig.preloadRequest;
                                // Without a caller-supplied request, a default one is built with
                                // the configured HTTP timeout.
                                view.loadAd(adRequest == null ? new AdRequest.Builder().setHttpTimeoutMillis(getInitConfig().httpTimeoutMillis).build() : adRequest);
                            }
                        }
                    }
                } else {
                    // A missing unit id marks the ids failed (2) when they exist, so a later
                    // preload is not rejected as still loading.
                    AdIds preloadIds = bannerPreloadConfig.preloadIds;
                    if (preloadIds != null) {
                        setAdState(preloadIds, "", 2);
                    }
                    if (iNativeBannerAdsCallBack != null) {
                        iNativeBannerAdsCallBack.onError(null);
                    }
                }
            }
        } else if (iNativeBannerAdsCallBack != null) {
            iNativeBannerAdsCallBack.onError(null);
        }
    }

    /**
     * Registers the config and callback under the container's config key. It then starts a
     * PCNativeAdManager load on the same container and serves the banner either from the cache or
     * through a new request. It returns silently when the builder isn't initialized or the config
     * or container is null. A missing unit id only marks state 2 and invokes no callback.
     */
    public final void loadBannerAd(Context context, BannerAdConfig bannerAdConfig, @Nullable OnBannerAdsCallBack onBannerAdsCallBack) {
        AdAdmobBuilder builder = AdAdmobBuilder.instance;
        if (!builder.isInitialized()) {
            return;
        }
        if (bannerAdConfig != null && bannerAdConfig.getContainer() != null) {
            Object containerTag = bannerAdConfig.getContainer().getTag();
            // z is true for a container with a null or empty tag; such containers are marked view
            // state 1 at once, because showAd never runs for them.
            boolean z = containerTag == null || containerTag.toString().isEmpty();

            // s keys this config in every per-key map used below (callback, load config, cached
            // view, ad state).
            String s = BaseNativeBannerAdManager.getConfigKey(bannerAdConfig);
            AdKeys.decrypt(new byte[]{}, new byte[]{});

            synchronized (lock) {
                // A key marked destroyed stops the load before anything is registered for it.
                if (isDestroyed(s)) {
                    return;
                }
                if (z) {
                    setViewState(s, 1);
                }

                // In shared cache mode the first callback stored for a key wins. A later caller's
                // callback is ignored while the first stays registered, and the stored one becomes
                // current. Exclusive configs keep the caller's callback only in the listener
                // below.
                if (getInitConfig().cacheEnabled && !bannerAdConfig.isExclusive()) {
                    if (getCallback(s) == null) {
                        putCallback(s, onBannerAdsCallBack);
                    }
                    setCurrentCallback((OnBannerAdsCallBack) getCallback(s));
                }

                putLoadConfig(s, bannerAdConfig);
                bindKey(bannerAdConfig.adIds, s);
                // showAd sets reloading before calling back in here, so the show is logged once
                // per first load, not on each reload.
                if (!bannerAdConfig.reloading) {
                    BaseAdLoader.logAdShow(context, bannerAdConfig.adIds, bannerAdConfig.placement);
                }
                trackContainer(bannerAdConfig.getContainer());
            }

            // The retry path in onAdFailedToLoad checks this reference and takes its application
            // context from it.
            WeakReference weakReference2 = new WeakReference<>(context);

            // Test mode replaces the unit id on the caller's config object, so the change persists
            // for later calls with the same config.
            if (builder.isTestMode()) {
                if (bannerAdConfig.isExclusive()) {
                    bannerAdConfig.adIds.unitId = AdKeys.decrypt(new byte[]{}, new byte[]{});
                } else {
                    bannerAdConfig.adIds.unitId = AdKeys.decrypt(new byte[]{}, new byte[]{});
                }
            }

            // The native load runs alongside the banner on the same container. attachAdView calls
            // PCNativeAdManager.removeAd on the container, so an attached banner takes its place.
            // Only native success is acted on, and only to record loadState 7.
            PCNativeAdManager.instance.loadAd(bannerAdConfig.getContainer(), new OnPCNativeAdCallBack() {
                @Override
                public final void onSuccess(BaseAd<List<PCNativeAdInfoEntity>> ad) {
                    BannerAdManager manager = BannerAdManager.this;
                    if (manager.getCurrentCallback() != null && manager.loadState != 3) {
                        manager.loadState = 7;
                    }
                }

                @Override
                public final void onError(BaseError baseError) {
                }

                @Override
                public final void onClicked() {
                }
            });

            if (weakReference2.get() != null) {
                AdIds adIds = bannerAdConfig.adIds;
                // Without a unit id no listener or view is made; control falls through to mark
                // state 2 below.
                if (adIds != null && !TextUtils.isEmpty(adIds.unitId)) {
                    // Each event resolves the key again with getKey(adIds) and reads the callback
                    // and config stored for it at that moment. It falls back to this call's config
                    // when none is stored. Events therefore use the current registrations for the
                    // ids, which need not be the ones from this call.
                    AdListener adListener = new AdListener() {
                        // Captured when the listener is created, so a later reassignment of
                        // bannerAdConfig.adIds doesn't change which ids these events report on.
                        public final AdIds adIds;

                        {
                            this.adIds = bannerAdConfig.adIds;
                        }

                        // Clicks are only logged through logEvent, with the stored config's ids
                        // and placement.
                        @Override
                        public final void onAdClicked() {
                            BannerAdManager manager = BannerAdManager.this;
                            String tag = manager.tag;
                            AdKeys.decrypt(new byte[]{}, new byte[]{});
                            String s = manager.getKey(adIds);
                            OnBannerAdsCallBack callBack = (OnBannerAdsCallBack) manager.getCallback(s);
                            BannerAdConfig config = (BannerAdConfig) manager.getLoadConfig(s);
                            if (config == null) {
                                config = bannerAdConfig;
                            }
                            BaseAdLoader.logEvent(context, config.adIds, config.placement);
                            if (getInitConfig().cacheEnabled) {
                                config.isExclusive();
                            }
                        }

                        @Override
                        public final void onAdClosed() {
                            BannerAdManager manager = BannerAdManager.this;
                            String tag = manager.tag;
                            AdKeys.decrypt(new byte[]{}, new byte[]{});
                            if (getInitConfig().cacheEnabled && !bannerAdConfig.isExclusive()) {
                                OnBannerAdsCallBack callBack = (OnBannerAdsCallBack) manager.getCallback(manager.getKey(adIds));
                            }
                        }

                        // Marks the ids failed and removes their loadFlags entry, so a later
                        // impression does not call logAdFail for this load.
                        @Override
                        public final void onAdFailedToLoad(LoadAdError loadAdError) {
                            BannerAdManager manager = BannerAdManager.this;
                            String tag = manager.tag;
                            AdKeys.decrypt(new byte[]{}, new byte[]{});
                            AdIds adIds = this.adIds;
                            String s = manager.getKey(adIds);
                            OnBannerAdsCallBack callBack = (OnBannerAdsCallBack) manager.getCallback(s);
                            BannerAdConfig config = (BannerAdConfig) manager.getLoadConfig(s);
                            if (config == null) {
                                config = bannerAdConfig;
                            }
                            manager.setAdState(adIds, s, 2);
                            manager.loadFlags.remove(adIds);
                            // A retry runs only for shared (non-exclusive) configs with a unit id,
                            // a live context and retry enabled. cancelRetry first keeps at most
                            // the one just scheduled pending.
                            if (!config.isExclusive() && !TextUtils.isEmpty(adIds.unitId)) {
                                Reference reference = weakReference2;
                                if (reference.get() != null && getInitConfig().isRetryEnabled()) {
                                    manager.cancelRetry(adIds);
                                    Context applicationContext = ((Context) reference.get()).getApplicationContext();
                                    new AdMobError(loadAdError);
                                    manager.retryLoad(applicationContext, config, s, callBack);
                                }
                            }
                            // The error goes to the stored callback in shared cache mode and to
                            // this call's callback otherwise. A null LoadAdError reports nothing.
                            if (getInitConfig().cacheEnabled && !config.isExclusive()) {
                                if (callBack != null && loadAdError != null) {
                                    callBack.onError(new AdMobError(loadAdError));
                                }
                            } else if (onBannerAdsCallBack != null && loadAdError != null) {
                                onBannerAdsCallBack.onError(new AdMobError(loadAdError));
                            }
                        }

                        // Impressions report through logging only; no callback is invoked here.
                        @Override
                        public final void onAdImpression() {
                            BannerAdManager manager = BannerAdManager.this;
                            String tag = manager.tag;
                            AdKeys.decrypt(new byte[]{}, new byte[]{});
                            AdIds adIds = this.adIds;
                            String s = manager.getKey(adIds);
                            OnBannerAdsCallBack callBack = (OnBannerAdsCallBack) manager.getCallback(s);
                            BannerAdConfig config = (BannerAdConfig) manager.getLoadConfig(s);
                            if (config == null) {
                                config = bannerAdConfig;
                            }
                            HashMap<AdIds, Boolean> loadFlags = manager.loadFlags;
                            // The FALSE flag set when a first load started is consumed once. The
                            // first impression calls logAdFail and removes it, so later
                            // impressions of the same ids log nothing.
                            if (loadFlags.get(adIds) != null && Boolean.FALSE.equals(loadFlags.get(adIds))) {
                                loadFlags.remove(adIds);
                                BaseAdLoader.logAdFail(context, adIds, config.placement);
                            }
                            if (getInitConfig().cacheEnabled) {
                                config.isExclusive();
                            }
                        }

                        // Stamps loadedTime, marks state 1 and wraps the cached view for the
                        // callback. Shared mode notifies the stored callback and restarts the
                        // refresh timer for the key; exclusive mode notifies this call's callback.
                        // Both then attach the view to the stored config's container.
                        @Override
                        public final void onAdLoaded() {
                            BannerAdManager manager = BannerAdManager.this;
                            String tag = manager.tag;
                            AdKeys.decrypt(new byte[]{}, new byte[]{});
                            String s = manager.getKey(adIds);
                            OnBannerAdsCallBack callBack = (OnBannerAdsCallBack) manager.getCallback(s);
                            BannerAdConfig config = (BannerAdConfig) manager.getLoadConfig(s);
                            if (config == null) {
                                config = bannerAdConfig;
                            }
                            config.adIds.loadedTime = System.currentTimeMillis();
                            AdIds loadedIds = config.adIds;
                            long loadKey = loadedIds.loadedTime;
                            manager.setAdState(loadedIds, s, 1);
                            AdView loadedView = (AdView) manager.getCachedAd(config.adIds, s);
                            if (getInitConfig().cacheEnabled && !config.isExclusive()) {
                                manager.loadState = 3;
                                if (callBack != null) {
                                    AdmobBannerAd ad = new AdmobBannerAd(loadedView);
                                    System.currentTimeMillis();
                                    callBack.onSuccess(ad);
                                }
                                // Cancelling before scheduling keeps a single refresh pending per
                                // key, even when loads complete back to back.
                                manager.cancelRefresh(s);
                                manager.scheduleRefresh(context, config, callBack);
                            } else {
                                manager.loadState = 3;
                                ILoadCallback callback = onBannerAdsCallBack;
                                if (callback != null) {
                                    AdmobBannerAd ad = new AdmobBannerAd(loadedView);
                                    System.currentTimeMillis();
                                    callback.onSuccess(ad);
                                }
                            }
                            if (config.getContainer() != null) {
                                manager.attachAdView(config.getContainer(), loadedView);
                            }
                        }

                        @Override
                        public final void onAdOpened() {
                            BannerAdManager manager = BannerAdManager.this;
                            String tag = manager.tag;
                            AdKeys.decrypt(new byte[]{}, new byte[]{});
                            if (getInitConfig().cacheEnabled && !bannerAdConfig.isExclusive()) {
                                OnBannerAdsCallBack callBack = (OnBannerAdsCallBack) manager.getCallback(manager.getKey(adIds));
                            }
                        }
                    };

                    // A cached view for this key gets the new listener, replacing the previous
                    // one, so its events reach this call's callbacks.
                    AdView adView = (AdView) getCachedAd(bannerAdConfig.adIds, s);
                    if (adView != null) {
                        AdKeys.decrypt(new byte[]{}, new byte[]{});
                        adView.setAdListener(adListener);
                    } else {
                        AdKeys.decrypt(new byte[]{}, new byte[]{});
                    }

                    // Whether the cached view is loaded and still usable
                    boolean z2 = adView != null && adView.getAdSize() != null && !TextUtils.isEmpty(adView.getAdUnitId())
                            && getAdState(bannerAdConfig.adIds, s) == 1 && !isConfigExpired(bannerAdConfig);

                    // A shared config whose cached view has a size, a unit id, state 1 and an
                    // unexpired config is served from the cache and never reaches the request path
                    // below.
                    if (getInitConfig().cacheEnabled && !bannerAdConfig.isExclusive() && z2) {
                        AdKeys.decrypt(new byte[]{}, new byte[]{});

                        if (!bannerAdConfig.reloading) {
                            BaseAdLoader.logAdClick(context, bannerAdConfig.adIds, bannerAdConfig.placement);
                        }

                        // Without recreate or needsReload the cached view is handed to the stored
                        // callback synchronously. Its refresh is rescheduled unless the ids are
                        // shared. Otherwise createAdView replaces the cache entry with a fresh
                        // view and requests it.
                        if (!bannerAdConfig.recreate && !needsReload(bannerAdConfig.adIds, s)) {
                            if (getCallback(s) != null && getAdState(bannerAdConfig.adIds, s) == 1) {
                                AdKeys.decrypt(new byte[]{}, new byte[]{});
                                if (!isShared(bannerAdConfig.adIds)) {
                                    cancelRefresh(s);
                                    scheduleRefresh((Context) weakReference2.get(), bannerAdConfig, (OnBannerAdsCallBack) getCallback(s));
                                }
                                ((OnBannerAdsCallBack) getCallback(s)).onSuccess(new AdmobBannerAd(adView));
                            }
                        } else {
                            AdKeys.decrypt(new byte[]{}, new byte[]{});
                            createAdView(bannerAdConfig, s, adListener);
                        }
                        if (bannerAdConfig.getContainer() != null) {
                            attachAdView(bannerAdConfig.getContainer(), adView);
                        }
                        return;
                    }

                    // First loads flag their ids FALSE for onAdImpression and pauseAd to consume;
                    // reloads clear the flag instead.
                    if (!bannerAdConfig.reloading) {
                        loadFlags.put(bannerAdConfig.adIds, Boolean.FALSE);
                    } else {
                        loadFlags.remove(bannerAdConfig.adIds);
                    }

                    // recreate, or any state other than 0 (loaded, failed or none), starts a new
                    // view and request. State 0 means a load is in flight, so the listener is
                    // queued and BannerLoadListener forwards that load's events to it.
                    // createAdView calls requestAd, which takes the same lock; Java monitors are
                    // reentrant, so this does not deadlock.
                    synchronized (lock) {
                        if (bannerAdConfig.recreate || getAdState(bannerAdConfig.adIds, s) != 0) {
                            AdKeys.decrypt(new byte[]{}, new byte[]{});
                            createAdView(bannerAdConfig, s, adListener);
                            return;
                        }
                        // A load is already running; wait for its result
                        AdKeys.decrypt(new byte[]{}, new byte[]{});
                        addPreloadListener(bannerAdConfig.adIds, adListener);
                    }
                    return;
                }
            }
            AdKeys.decrypt(new byte[]{}, new byte[]{});
            // Missing unit id: the key is marked failed (2) and no callback is called.
            setAdState(bannerAdConfig.adIds, s, 2);
            return;
        }
        AdKeys.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Starts a request for an existing view under the lock. It stamps requestTime, stores the
     * config and stops any pending retry and refresh for the key. It then sets state 0 and clears
     * recreate before loadAd. requestTime drives showAd's staleness test: with refreshInterval
     * 60000 and requestTime 1000, a showAd at 61001 treats the ad as stale.
     */
    public final void requestAd(BannerAdConfig bannerAdConfig, AdView adView) {
        synchronized (lock) {
            long currentTimeMillis = System.currentTimeMillis();
            bannerAdConfig.adIds.requestTime = currentTimeMillis;
            String s = BaseNativeBannerAdManager.getConfigKey(bannerAdConfig);
            putLoadConfig(BaseNativeBannerAdManager.getConfigKey(bannerAdConfig), bannerAdConfig);
            cancelRetry(bannerAdConfig.adIds);
            cancelRefresh(s);
            setAdState(bannerAdConfig.adIds, s, 0);
            bannerAdConfig.recreate = false;
            putLoadConfig(s, bannerAdConfig);
            AdRequest adRequest;
            // A config without its own request gets a default one built with the configured HTTP
            // timeout.
            if (bannerAdConfig.adRequest == null) {
                adRequest = new AdRequest.Builder().setHttpTimeoutMillis(getInitConfig().httpTimeoutMillis).build();
            } else {
                adRequest = bannerAdConfig.adRequest;
            }
            AdKeys.decrypt(new byte[]{}, new byte[]{});
            bannerAdConfig.isExclusive();
            adView.loadAd(adRequest);
        }
    }

    /**
     * Exclusive configs whose container has a context get an AdView built on that context; all
     * others use the builder's context. The view is cached under (adIds, key) before requestAd so
     * onAdLoaded can fetch it. recreate and reloading are cleared so the next call takes the
     * normal path, and the queued preload listener is dropped because this view now carries the
     * listener.
     */
    public final void createAdView(BannerAdConfig bannerAdConfig, String str, AdListener adListener) {
        AdView adView;
        if (bannerAdConfig.isExclusive() && bannerAdConfig.getContainer() != null && bannerAdConfig.getContainer().getContext() != null) {
            adView = new AdView(bannerAdConfig.getContainer().getContext());
        } else {
            adView = new AdView(AdAdmobBuilder.instance.getContext());
        }
        adView.setAdSize(bannerAdConfig.adSize);
        adView.setAdUnitId(bannerAdConfig.adIds.unitId);
        AdKeys.decrypt(new byte[]{}, new byte[]{});
        String str2 = bannerAdConfig.adIds.unitId;
        adView.setAdListener(adListener);
        bannerAdConfig.recreate = false;
        bannerAdConfig.reloading = false;
        removePreloadListener(bannerAdConfig.adIds);
        putCachedAd(bannerAdConfig.adIds, str, adView);
        requestAd(bannerAdConfig, adView);
    }

    /**
     * Does nothing unless autoAttach is on. The view is resumed first, even when it is already in
     * place, in which case only the container is tracked again.
     */
    public final void attachAdView(ViewGroup viewGroup, AdView adView) {
        if (!getInitConfig().autoAttach) {
            return;
        }
        AdKeys.decrypt(new byte[]{}, new byte[]{});
        synchronized (lock) {
            if (viewGroup != null && adView != null) {
                adView.resume();
                if (isAdAttached(viewGroup, adView)) {
                    AdKeys.decrypt(new byte[]{}, new byte[]{});
                    trackContainer(viewGroup);
                    return;
                }
                // Other AdViews are cleared from the target, and the move stops if the container's
                // tag key is destroyed. The view is then detached from its previous parent;
                // removeAdViews clears every AdView child of that parent and accepts a null
                // parent.
                removeAdViews(viewGroup);
                if (viewGroup.getTag() != null && isDestroyed(viewGroup.getTag().toString())) {
                    return;
                }
                removeAdViews((ViewGroup) adView.getParent());
                viewGroup.addView(adView);
                viewGroup.setVisibility(View.VISIBLE);
                // Any native ad placed by the PCNativeAdManager load is removed once the banner is
                // shown.
                PCNativeAdManager.instance.removeAd(viewGroup);
                trackContainer(viewGroup);
            }
        }
    }

    /**
     * Tear-down is keyed by the container tag; untagged or null containers are ignored. The tag is
     * marked view state 3 and its load config is removed. Without a config, only the AdView found
     * in the container is detached and destroyed.
     */
    public final void destroyAd(ViewGroup viewGroup) {
        AdKeys.decrypt(new byte[]{}, new byte[]{});
        if (viewGroup != null && viewGroup.getTag() != null) {
            String obj = viewGroup.getTag().toString();
            setViewState(obj, 3);
            BaseNativeBannerLoadConfig loadConfig;
            synchronized (this) {
                loadConfig = configs.remove(obj);
            }
            BannerAdConfig bannerAdConfig = (BannerAdConfig) loadConfig;
            BaseNativeBannerAdManager.releaseContainer(viewGroup);
            if (bannerAdConfig == null) {
                BaseAdView findAdView = findAdView(viewGroup);
                if (findAdView != null) {
                    findAdView.setAdListener(null);
                    findAdView.destroy();
                }
                removeAdViews(viewGroup);
                return;
            }
            cancelRefresh(obj);
            BaseAdView view = (AdView) getCachedAd(bannerAdConfig.adIds, obj);
            // In shared cache mode the cached view and its key state are destroyed only when the
            // ids aren't shared, so other containers using shared ids keep their view. Exclusive
            // or cache-off configs destroy the AdView actually in the container and drop the cache
            // entries for the key.
            if (getInitConfig().cacheEnabled && !bannerAdConfig.isExclusive()) {
                if (!isShared(bannerAdConfig.adIds)) {
                    if (view != null) {
                        view.pause();
                        view.setAdListener(null);
                        view.destroy();
                    }
                    removePreloadListener(bannerAdConfig.adIds);
                    cancelRetry(bannerAdConfig.adIds);
                    setCurrentCallback(null);
                    AdKeys.decrypt(new byte[]{}, new byte[]{});
                    removeCachedAd(bannerAdConfig.adIds, obj);
                    removeAdState(bannerAdConfig.adIds, obj);
                    releaseAd(bannerAdConfig.adIds);
                } else {
                    AdKeys.decrypt(new byte[]{}, new byte[]{});
                }
            } else {
                removePreloadListener(bannerAdConfig.adIds);
                BaseAdView findAdView2 = findAdView(viewGroup);
                if (findAdView2 != null) {
                    findAdView2.pause();
                    findAdView2.setAdListener(null);
                    findAdView2.destroy();
                }
                removeCachedAd(bannerAdConfig.adIds, obj);
                removeAdState(bannerAdConfig.adIds, obj);
            }
            // Common cleanup for both modes clears the callback, container children, config fields
            // and view state. It also resets loadState and removes the native ad.
            removeCallback(obj);
            removeAdViews(viewGroup);
            bannerAdConfig.clear();
            removeViewState(obj);
            loadState = -1;
            PCNativeAdManager.instance.removeAd(viewGroup);
        }
    }

    /**
     * Marks the tag paused (view state 2), pauses the cached view and binds the ids back to this
     * key. Shared mode removes the view from the container and drops a pending FALSE load flag, so
     * a later impression won't call logAdFail. Other modes hide the container and pause the AdView
     * inside it. Untagged containers and keys without a config are skipped.
     */
    public final void pauseAd(ViewGroup viewGroup) {
        AdKeys.decrypt(new byte[]{}, new byte[]{});
        if (viewGroup != null && viewGroup.getTag() != null) {
            String obj = viewGroup.getTag().toString();
            setViewState(obj, 2);
            BannerAdConfig bannerAdConfig = (BannerAdConfig) getLoadConfig(obj);
            if (bannerAdConfig == null) {
                return;
            }
            BaseAdView view = (AdView) getCachedAd(bannerAdConfig.adIds, obj);
            if (view != null) {
                view.pause();
            }
            bindKey(bannerAdConfig.adIds, obj);
            if (getInitConfig().cacheEnabled && !bannerAdConfig.isExclusive()) {
                removeAdViews(viewGroup);
                synchronized (lock) {
                    if (loadFlags.get(bannerAdConfig.adIds) != null && Boolean.FALSE.equals(loadFlags.get(bannerAdConfig.adIds))) {
                        loadFlags.remove(bannerAdConfig.adIds);
                    }
                }
            } else {
                BaseAdView findAdView = findAdView(viewGroup);
                if (findAdView != null) {
                    if (viewGroup.isShown()) {
                        viewGroup.setVisibility(View.GONE);
                    }
                    findAdView.pause();
                }
            }
            loadState = -1;
        }
    }

    /**
     * Called when a container becomes visible. An uninitialized builder hides the container. A
     * tagged container with a stored config is bound, its cached view resumed, and then it is
     * either left as is, has its loaded view posted for attaching, or is reloaded. Containers
     * without a stored config only get view state 1 and the binding.
     */
    public final void showAd(ViewGroup viewGroup) {
        AdKeys.decrypt(new byte[]{}, new byte[]{});
        AdAdmobBuilder builder = AdAdmobBuilder.instance;
        if (!builder.isInitialized()) {
            if (viewGroup != null) {
                viewGroup.setVisibility(View.GONE);
            }
            return;
        }
        if (viewGroup != null && viewGroup.getTag() != null) {
            String obj = viewGroup.getTag().toString();
            boolean reload = true;
            setViewState(obj, 1);
            bindContainer(viewGroup, obj);
            BannerAdConfig bannerAdConfig = (BannerAdConfig) getLoadConfig(obj);
            if (bannerAdConfig == null) {
                AdKeys.decrypt(new byte[]{}, new byte[]{});
                return;
            }
            // Kept weakly so the config does not keep the container alive.
            bannerAdConfig.containerRef = new WeakReference<>(viewGroup);
            AdView adView = (AdView) getCachedAd(bannerAdConfig.adIds, obj);
            if (adView != null) {
                adView.resume();
            }
            boolean cacheEnabled = getInitConfig().cacheEnabled;
            boolean z = false;
            // Shared cache mode: z is true when refreshInterval has passed since requestTime or
            // the loaded ad has expired. When the key still owns the ids, a running load (state 0)
            // or an attached, fresh view needs nothing. A loaded view missing from the container
            // gets its refresh rescheduled and a posted task. Every other case reloads through
            // loadBannerAd with recreate set to z.
            if (cacheEnabled && !bannerAdConfig.isExclusive()) {
                AdKeys.decrypt(new byte[]{}, new byte[]{});
                // Stale when the refresh interval has passed or the loaded ad has expired
                if (System.currentTimeMillis() - bannerAdConfig.adIds.requestTime > getInitConfig().refreshInterval
                        || getAdState(bannerAdConfig.adIds, obj) == 1 && isConfigExpired(bannerAdConfig)) {
                    z = true;
                }
                String key = getKey(bannerAdConfig.adIds);
                if (getCurrentCallback() != getCallback(obj)) {
                    setCurrentCallback((OnBannerAdsCallBack) getCallback(obj));
                }
                if (obj.equals(key)) {
                    if (getAdState(bannerAdConfig.adIds, obj) == 0) {
                        return;
                    }
                    if (!z) {
                        if (isAdAttached(viewGroup, adView)) {
                            return;
                        }
                        if (findAdView(viewGroup) == null) {
                            if (getAdState(bannerAdConfig.adIds, obj) == 1) {
                                AdKeys.decrypt(new byte[]{}, new byte[]{});
                                if (!isShared(bannerAdConfig.adIds)) {
                                    cancelRefresh(obj);
                                    scheduleRefresh(builder.getContext(), bannerAdConfig, (OnBannerAdsCallBack) getCallback(obj));
                                }
                                // View.post queues this on the container's UI thread, so it runs
                                // after showAd returns rather than inside it.
                                viewGroup.post(new MultiTaskRunnable2(this, obj, adView, viewGroup));
                            }
                            return;
                        }
                    }
                }
                // Reload path: reloading makes loadBannerAd skip show logging and clears the FALSE
                // flag instead of setting it.
                bindKey(bannerAdConfig.adIds, obj);
                bannerAdConfig.recreate = z;
                bannerAdConfig.reloading = true;
                loadBannerAd(viewGroup.getContext(), bannerAdConfig, (OnBannerAdsCallBack) getCallback(obj));
            } else {
                // Cache-off or exclusive mode: the AdView already in the container takes priority
                // over the cached one. Exclusive configs reload when needsReload holds or a loaded
                // ad has expired; others reload only when a loaded ad has expired. The reload
                // calls requestAd on that same view.
                AdKeys.decrypt(new byte[]{}, new byte[]{});
                bindKey(bannerAdConfig.adIds, obj);
                AdView findAdView = findAdView(viewGroup);
                if (findAdView == null) {
                    if (!isAdAttached(viewGroup, adView) && getAdState(bannerAdConfig.adIds, obj) == 1) {
                        viewGroup.post(new MultiTaskRunnable(5, this, viewGroup, adView));
                    }
                } else {
                    adView = findAdView;
                }
                if (adView != null) {
                    if (!viewGroup.isShown()) {
                        viewGroup.setVisibility(View.VISIBLE);
                    }
                    adView.resume();
                    if (bannerAdConfig.isExclusive()) {
                        if (!needsReload(bannerAdConfig.adIds, obj)) {
                            if (getAdState(bannerAdConfig.adIds, obj) != 1 || !isConfigExpired(bannerAdConfig)) {
                                reload = false;
                            }
                        }
                    } else {
                        if (getAdState(bannerAdConfig.adIds, obj) != 1 || !isConfigExpired(bannerAdConfig)) {
                            reload = false;
                        }
                    }
                    if (reload) {
                        AdKeys.decrypt(new byte[]{}, new byte[]{});
                        requestAd(bannerAdConfig, adView);
                    }
                }
            }
            return;
        }
        AdKeys.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * True only when the view is the container's first AdView child and its parent is that same
     * container; either argument null gives false.
     */
    public static boolean isAdAttached(ViewGroup parent, AdView view) {
        return parent != null && view != null && findAdView(parent) == view && view.getParent() != null
                && view.getParent() == parent;
    }

    /**
     * Base-class entry point; configs and callbacks of other types fail the casts with
     * ClassCastException.
     */
    @Override
    public final void loadAd(Context context, BaseLoadConfig baseLoadConfig, @Nullable ILoadCallback iLoadCallback) {
        loadBannerAd(context, (BannerAdConfig) baseLoadConfig, (OnBannerAdsCallBack) iLoadCallback);
    }

    @Override
    public final int getAdType() {
        throw null;
    }

    /**
     * The banner init config also serves as the remote flag config for the base class.
     */
    @Override
    public final RemoteFlagConfig getAdConfig() {
        return getInitConfig();
    }

}
