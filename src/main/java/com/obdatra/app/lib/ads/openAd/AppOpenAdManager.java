/*
 * Runs the app-open ad life cycle through one shared instance: loading and caching the ad, showing
 * it behind a row of gates, and bringing it up by itself when the app comes back from the
 * background. Activity callbacks keep weak references to the latest created and resumed activity.
 * The application lifecycle listener sets isInForeground on stop and schedules a refresh or retry
 * timer. On the next resume it shows a loading dialog and posts a check that calls
 * showAdWithDelay. Show callbacks are wrapped so the dialogs and isShowingAd are reset when a show
 * finishes, and loads park a late caller in pendingLoadCallback.
 */
package com.obdatra.app.lib.ads.openAd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalix.life360.locationtracker.findmykids.DelayedActionRunnable;
import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.AdKeys;
import com.obdatra.app.lib.ads.base.AdAdminCallTracker;
import com.obdatra.app.lib.ads.base.AdLoadRelay;
import com.obdatra.app.lib.ads.base.AdMobError;
import com.obdatra.app.lib.ads.base.AdShowRelay;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseAdLoader2;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;
import com.obdatra.app.lib.ads.base.BaseFullscreenLoadConfig;
import com.obdatra.app.lib.ads.base.BaseIntervalAdManager;
import com.obdatra.app.lib.ads.base.BaseLoadConfig;
import com.obdatra.app.lib.ads.base.ILoadCallback;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import promote.core.ApplicationLifecycleListener;
import promote.core.ConfigApplication;

public class AppOpenAdManager extends BaseIntervalAdManager {

    @SuppressLint("StaticFieldLeak")
    public static final AppOpenAdManager INSTANCE = new AppOpenAdManager();

    /**
     * Reads the app-open section of the builder's init configs on each call, so members here see a
     * replaced config at once instead of holding their own copy.
     */
    public static AppOpenAdInitConfig getConfig() {
        return AdAdmobBuilder.INSTANCE.getInitConfigs().appOpenConfig;
    }


    /**
     * Set false by several failed gates in showAd, by loadAd and by onShowFinished, and set true
     * only in the wrapper's onAdShowed in showAdWithDelay; while it is true, showAd and the resume
     * listener refuse to show.
     */
    public boolean isShowingAd = false;

    @Override
    public final int getAdType() {
        return 1;
    }

    @Override
    public final AdAdminCallTracker getCallTracker() {
        return getConfig();
    }

    @Override
    public final BaseFullscreenLoadConfig createLoadConfig(AdIds adIds) {
        return new AppOpenAdLoadConfig(adIds);
    }

    /**
     * May be called more than once: the activity callbacks and lifecycle listener are removed
     * before they are added, so a repeat init leaves each registered once. It also resets the
     * retry back-off, requests the first ad with no callback, and installs the default loading
     * dialog handler only when none is set.
     */
    public final void init(ConfigApplication application, @NonNull AdIds adIds) {
        isShowingAd = false;
        showCount = 1;
        lastShowTime = 0L;

        application.unregisterActivityLifecycleCallbacks(activityCallbacks);
        final ArrayList<ApplicationLifecycleListener> observers = application.lifecycleListeners;
        observers.remove(lifecycleListener);

        application.registerActivityLifecycleCallbacks(activityCallbacks);
        observers.add(lifecycleListener);

        requestAd(application.getApplicationContext(), adIds, null);

        if (getConfig().loadingListener == null) {
            getConfig().loadingListener = new LoadingDialogListener(this);
        }
    }

    /**
     * Answers the callback in one of four ways. It calls onFailed(null) at once when ads are off,
     * the context is null or the unit id is empty. It calls onLoaded at once with a cached ad.
     * When a load is already running, it answers later through pendingLoadCallback. Otherwise it
     * answers later through the AdLoadRelay registered for these ids, which AppOpenAdLoadListener
     * calls when the SDK reports back.
     */
    @Override
    public final void loadAd(Context context, BaseLoadConfig adsLoadConfig, @Nullable ILoadCallback callback) {
        final AppOpenAdLoadConfig loadConfig = (AppOpenAdLoadConfig) adsLoadConfig;
        // Callers must pass an OnAppOpenAdLoadCallback or null; any other ILoadCallback fails this
        // cast with a ClassCastException.
        OnAppOpenAdLoadCallback adCallback = (OnAppOpenAdLoadCallback) callback;

        final AdAdmobBuilder adAdmobBuilder = AdAdmobBuilder.INSTANCE;
        if (!adAdmobBuilder.isEnabled() || context == null) {
            if (adCallback != null) {
                adCallback.onFailed(null);
            }
            return;
        }
        if (adAdmobBuilder.isTestMode()) {
            loadConfig.adIds.unitId = StringFogImpl.a(new byte[]{}, new byte[]{});
        }
        // Expiry follows the configured refresh interval, or 14040000 ms, which is 3.9 hours, when
        // no config exists.
        loadConfig.adIds.expireInterval = getConfig() == null ? 14040000L : getConfig().refreshInterval;

        // Only the application context is kept, so a pending load cannot hold an activity alive;
        // the weak reference is read back at once while the argument still holds the context
        // strongly.
        final WeakReference<Context> contextWeakReference = new WeakReference<>(context.getApplicationContext());
        final Context applicationContext = contextWeakReference.get();
        if (applicationContext == null || TextUtils.isEmpty(loadConfig.adIds.unitId)) {
            StringFogImpl.a(new byte[]{}, new byte[]{});
            if (adCallback != null) {
                adCallback.onFailed(null);
            }
            return;
        }

        // The lock makes the cache check, the in-flight check and the status change one step, so
        // two callers asking for the same ids cannot both start a load unless forceLoad is set.
        synchronized (lock) {
            // forceLoad skips both the cache and the in-flight checks, and is cleared below once
            // it has been used.
            if (!loadConfig.forceLoad) {
                if (hasCachedAd(loadConfig.adIds)) {
                    StringFogImpl.a(new byte[]{}, new byte[]{});
                    if (adCallback != null) {
                        AppOpenAd ad = (AppOpenAd) getCachedAd(loadConfig.adIds);
                        adCallback.onLoaded(new AdmobOpenAd(ad));
                    }
                    return;
                }
                // a load is already running: the callback is answered when it completes
                if (loadConfig.adIds.status == 0) {
                    StringFogImpl.a(new byte[]{}, new byte[]{});

                    // Only one waiting callback is kept; a later caller during the same load
                    // replaces the stored one.
                    pendingLoadCallback = adCallback;
                    return;
                }

            }
            // Status 0 marks a load in flight for these ids; the check above uses it to park
            // further callers until the SDK answers.
            loadConfig.adIds.setStatus(0);
            loadConfig.forceLoad = false;
        }

        isShowingAd = false;

        cancelPendingLoad(loadConfig.adIds);
        StringFogImpl.a(new byte[]{}, new byte[]{});
        AdRequest request = new AdRequest.Builder()
                .setHttpTimeoutMillis(getConfig().httpTimeoutMillis)
                .build();
        loadConfig.adIds.requestTime = System.currentTimeMillis();
        // The listener must be registered before load starts, because AppOpenAdLoadListener looks
        // it up by these same ids when the result arrives.
        setLoadListener(loadConfig.adIds,
                new AdLoadRelay(this, loadConfig, new WeakReference<>(applicationContext), adCallback));
        AppOpenAd.load(applicationContext.getApplicationContext(), loadConfig.adIds.unitId.trim(), request, new AppOpenAdLoadListener(this, loadConfig));
    }

    /**
     * Every rejection below calls onShowFailed(null) and then onShowFinished(false) before
     * returning. The gates run in this order: ads enabled, an activity, the fullscreen interval
     * since the last show, valid ids, no app-open ad already showing, no other fullscreen ad
     * showing, the control listener unless ignoreControl is set, and a ready cached ad.
     */
    public final void showAd(Activity currentActivity, final AppOpenAdShowConfig adsShowConfig, final OnAppOpenAdShowCallback callback) {
        final AdAdmobBuilder adAdmobBuilder = AdAdmobBuilder.INSTANCE;
        if (!adAdmobBuilder.isEnabled()) {
            if (callback != null) {
                callback.onShowFailed(null);
                callback.onShowFinished(false);
            }
            return;
        }
        if (currentActivity == null) {
            isShowingAd = false;

            StringFogImpl.a(new byte[]{}, new byte[]{});

            if (callback != null) {
                callback.onShowFailed(null);
                callback.onShowFinished(false);
            }
            return;
        }

        if (!isIntervalPassed(BaseAdLoader2.getAdConfig().lastFullscreenShowTime)) {
            StringFogImpl.a(new byte[]{}, new byte[]{});

            if (callback != null) {
                callback.onShowFailed(null);
                callback.onShowFinished(false);
            }
            return;
        }

        if (adsShowConfig.adIds == null || TextUtils.isEmpty(adsShowConfig.adIds.unitId)) {
            isShowingAd = false;

            StringFogImpl.a(new byte[]{}, new byte[]{});

            if (callback != null) {
                callback.onShowFailed(null);
                callback.onShowFinished(false);
            }
            return;
        }
        final WeakReference<Activity> resumedActivityRef = new WeakReference<>(currentActivity);

        // The show is logged here, before the showing, fullscreen and control gates, so it is
        // counted even when one of those later gates rejects it.
        BaseAdLoader2.logAdShow(adAdmobBuilder.getContext(), adsShowConfig.adIds, adsShowConfig.placement);

        if (isShowingAd) {
            StringFogImpl.a(new byte[]{}, new byte[]{});

            if (callback != null) {
                callback.onShowFailed(null);
                callback.onShowFinished(false);
            }
            return;
        }

        if (BaseFullscreenAdManager.isFullscreenShowing) {
            StringFogImpl.a(new byte[]{}, new byte[]{});

            if (callback != null) {
                callback.onShowFailed(null);
                callback.onShowFinished(false);
            }
            return;
        }

        if (!adsShowConfig.ignoreControl && getConfig().controlShowListener != null) {
            if (!getConfig().controlShowListener.shouldShow()) {
                isShowingAd = false;

                StringFogImpl.a(new byte[]{}, new byte[]{});

                if (callback != null) {
                    callback.onShowFailed(null);
                    callback.onShowFinished(false);
                }
                return;
            }
        }

        final AppOpenAd ad = (AppOpenAd) getCachedAd(adsShowConfig.adIds);
        // A missing or not-ready ad also calls reloadAd with the activity, so a later call may
        // find it ready.
        if (ad == null || !isAdReady(adsShowConfig.adIds)) {
            isShowingAd = false;

            StringFogImpl.a(new byte[]{}, new byte[]{});
            reloadAd(resumedActivityRef.get(), adsShowConfig.adIds);
            if (callback != null) {
                callback.onShowFailed(null);
                callback.onShowFinished(false);
            }
            return;
        }

        // onAdReady goes out before the ad is shown; when called through showAdWithDelay, this is
        // what puts up the full-screen cover dialog.
        if (callback != null) {
            callback.onAdReady(new AdmobOpenAd(ad));
        }

        StringFogImpl.a(new byte[]{}, new byte[]{});

        ad.setImmersiveMode(adsShowConfig.immersiveMode);
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {

            // The relay is built when this callback object is created, right here, while the
            // currentActivity argument still holds the activity, so resumedActivityRef.get()
            // cannot be null at this point.
            private final AdShowRelay relay = new AdShowRelay(AppOpenAdManager.this, callback, adsShowConfig, new WeakReference<>(resumedActivityRef.get().getApplicationContext()));

            @Override
            public void onAdDismissedFullScreenContent() {
                // On dismiss or failure the callback detaches itself from the ad, and any parked
                // load callback is discarded.
                if (ad != null) {
                    ad.setFullScreenContentCallback(null);
                }
                AppOpenAdManager.this.pendingLoadCallback = null;
                relay.onAdDismissedFullScreenContent();

            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (ad != null) {
                    ad.setFullScreenContentCallback(null);
                }
                AppOpenAdManager.this.pendingLoadCallback = null;
                relay.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdClicked() {
                relay.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                relay.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                relay.onAdShowedFullScreenContent();
            }
        });
        ad.show(resumedActivityRef.get());
    }


    /**
     * Delay before showTimerTask runs after the app stops.
     */
    private static final long DELAY_TO_LOAD = 200;

    /**
     * Both dialogs are created, shown and cleared by the loading listener. loadingDialogShown
     * records that the resume path put up the loading dialog, and decides whether the full-screen
     * cover appears and the dialogs are dismissed.
     */
    public Dialog loadingDialog = null;
    public Dialog fullScreenDialog = null;
    public boolean loadingDialogShown = false;

    /**
     * Weak references, so a destroyed activity is not kept alive; resumedActivity is set on start
     * and on resume and is where automatic shows and the loading dialogs appear.
     */
    public WeakReference<Activity> resumedActivity = null;
    public WeakReference<Activity> createdActivity = null;
    public final Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            StringFogImpl.a(new byte[]{}, new byte[]{});
            activity.getClass().toString();

            createdActivity = new WeakReference<>(activity);
        }

        @Override
        public final void onActivityDestroyed(@NonNull Activity activity) {
            StringFogImpl.a(new byte[]{}, new byte[]{});
            activity.getClass().toString();

            // Clear each reference only when it still points at this activity, because a newer
            // activity may already have replaced it.
            if (resumedActivity != null && resumedActivity.get() == activity) {
                resumedActivity = null;
            }

            if (createdActivity != null && createdActivity.get() == activity) {
                createdActivity = null;
            }
            // no activity left: reset the retry state
            if (AdAdmobBuilder.INSTANCE.application.activityCount <= 0) {
                // Clearing the flag also keeps the next resume from being treated as a return from
                // the background.
                isInForeground.set(false);
                showCount = 1;
                lastShowTime = 0L;
            }
        }

        @Override
        public final void onActivityPaused(@NonNull Activity activity) {
            StringFogImpl.a(new byte[]{}, new byte[]{});
            activity.getClass().toString();
        }

        @Override
        public final void onActivityResumed(@NonNull Activity activity) {
            StringFogImpl.a(new byte[]{}, new byte[]{});
            activity.getClass().toString();

            resumedActivity = new WeakReference<>(activity);
        }

        @Override
        public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public final void onActivityStarted(@NonNull Activity activity) {
            StringFogImpl.a(new byte[]{}, new byte[]{});
            activity.getClass().toString();

            resumedActivity = new WeakReference<>(activity);
        }

        @Override
        public final void onActivityStopped(@NonNull Activity activity) {
            StringFogImpl.a(new byte[]{}, new byte[]{});
            activity.getClass().toString();
        }
    };

    /**
     * Set true when the app lifecycle reports onStop and cleared on the next onResume, so it means
     * the app has left and not yet come back. showTimerTask does its work only while it is true,
     * and onResume acts only when it is true.
     */
    public final AtomicBoolean isInForeground = new AtomicBoolean(false);

    /**
     * Back-off state for retries: a retry is allowed once the time reaches lastShowTime plus
     * showCount * 30000 ms. From the reset values 1 and 0 the first retry is immediate. After a
     * retry at time T, showCount is 2 and the next waits until T + 60000. After a retry at T', the
     * one after waits until T' + 90000.
     */
    public int showCount = 1;
    public long lastShowTime = 0L;

    /**
     * Runs once per stop, 200 ms after it, and does nothing unless an activity exists, the app is
     * still away and no load is in flight. Status 2 leads to a retry load once the back-off has
     * passed; any other status schedules showAdTask for when the cached ad reaches its refresh
     * interval.
     */
    public final Runnable showTimerTask = new Runnable() {
        @Override
        public final void run() {
            AdAdmobBuilder adAdmobBuilder = AdAdmobBuilder.INSTANCE;
            if (adAdmobBuilder.application.activityCount <= 0) {
                StringFogImpl.a(new byte[]{}, new byte[]{});

                return;
            }
            try {
                if (!isInForeground.get()) {
                    return;
                }

                if (getConfig().adIds == null || getConfig().adIds.status == 0) {
                    return;
                }

                if (getConfig().adIds.status == 2) {
                    StringFogImpl.a(new byte[]{}, new byte[]{});
                    // retry with a growing back-off of 30 seconds per attempt
                    if (System.currentTimeMillis() - (showCount * 30000L + lastShowTime) >= 0L) {
                        cancelPendingLoad(getConfig().adIds);
                        showCount++;
                        lastShowTime = System.currentTimeMillis();
                        requestAd(adAdmobBuilder.application, getConfig().adIds, null);
                    }
                } else {
                    // delay is the time left before the loaded ad is refreshInterval old. A value
                    // of zero or below (already due), or one above the interval (loadedTime in the
                    // future), falls back to a full interval. With a 3,600,000 ms interval and an
                    // ad loaded 600,000 ms ago, the delay is 3,000,000 ms.
                    long delay = getConfig().refreshInterval - (System.currentTimeMillis() - getConfig().adIds.loadedTime);
                    if (delay > getConfig().refreshInterval || delay <= 0L) {
                        delay = getConfig().refreshInterval;
                    }
                    TaskExecutor.getInstance().postDelayed(showAdTask, delay);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Posted by onResume to run after the loading delay. It takes down the loading dialog if the
     * app has left again or the feature is off. Otherwise it hands the show to showAdWithDelay
     * when canShowAd still holds, and reports failure to the configured show callback when it does
     * not.
     */
    public final Runnable foregroundCheckTask = new Runnable() {
        @Override
        public final void run() {
            if (isInForeground.get()) {
                if (getConfig().loadingListener != null && resumedActivity != null) {
                    getConfig().loadingListener.dismissLoadingDialog();
                }
                loadingDialogShown = false;
                return;
            }
            StringFogImpl.a(new byte[]{}, new byte[]{});
            if (!getConfig().enabled) {
                StringFogImpl.a(new byte[]{}, new byte[]{});
                if (getConfig().loadingListener != null && resumedActivity != null) {
                    getConfig().loadingListener.dismissLoadingDialog();
                }
                loadingDialogShown = false;
                return;
            }

            String adUnitName = getConfig().placement;
            final OnAppOpenAdShowCallback onShowCallback = getConfig().showCallback;
            // canShowAd is checked again because the resumed activity can change or disappear
            // during the delay.
            if (canShowAd()) {
                AppOpenAdShowConfig adsShowConfig = new AppOpenAdShowConfig(getConfig().adIds, adUnitName, null, 1000L, 0, true);
                showAdWithDelay(resumedActivity.get(), adsShowConfig, onShowCallback);
            } else {
                StringFogImpl.a(new byte[]{}, new byte[]{});
                if (getConfig().loadingListener != null && resumedActivity != null) {
                    getConfig().loadingListener.dismissLoadingDialog();
                }
                loadingDialogShown = false;

                if (onShowCallback != null) {
                    onShowCallback.onShowFailed(null);
                    onShowCallback.onShowFinished(false);
                }
            }
        }
    };

    /**
     * Refreshes the configured ad once its refresh time arrives, unless a load is already in
     * flight; onResume removes this task, so returning to the app before the delay cancels it.
     */
    public final Runnable showAdTask = new Runnable() {
        @Override
        public final void run() {
            if (getConfig().adIds.status != 0) {
                cancelPendingLoad(getConfig().adIds);
                refreshAd(AdAdmobBuilder.INSTANCE.application, getConfig().adIds, null);
            }
        }
    };

    public final ApplicationLifecycleListener lifecycleListener = new ApplicationLifecycleListener() {
        @Override
        public final void onCreate() {
        }

        @Override
        public final void onStart() {
            // Returning to the app cancels the background timers before onResume decides on a
            // show, and a cached ad that is no longer ready is dropped from the cache.
            TaskExecutor.getInstance().remove(foregroundCheckTask);
            TaskExecutor.getInstance().remove(showTimerTask);

            StringFogImpl.a(new byte[]{}, new byte[]{});

            if (getCachedAd(getConfig().adIds) != null && !isAdReady(getConfig().adIds)) {
                removeCachedAd(getConfig().adIds);
            }
        }

        @Override
        public final void onResume() {
            // Only a resume that follows onStop goes further; the flag is cleared first, so later
            // resumes inside the app do nothing here.
            TaskExecutor.getInstance().remove(showAdTask);

            if (!isInForeground.get()) {
                AdKeys.decrypt(new byte[]{}, new byte[]{});

                return;
            }
            isInForeground.set(false);
            TaskExecutor.getInstance().remove(showTimerTask);
            TaskExecutor.getInstance().remove(foregroundCheckTask);
            AdKeys.decrypt(new byte[]{}, new byte[]{});
            if (!getConfig().enabled) {
                AdKeys.decrypt(new byte[]{}, new byte[]{});

                return;
            }
            if (isShowingAd) {
                AdKeys.decrypt(new byte[]{}, new byte[]{});

                return;
            }

            // now holds the last fullscreen show time, not the current time. Subtracting
            // loadingDelay passes a last-show time that much earlier, so the interval counts as
            // passed loadingDelay ms sooner.
            long now = BaseAdLoader2.getAdConfig().lastFullscreenShowTime;
            long interval = now - getConfig().loadingDelay;
            if (!isIntervalPassed(interval)) {
                if (getConfig().showCallback != null) {
                    getConfig().showCallback.onShowFailed(null);
                    getConfig().showCallback.onShowFinished(false);
                }
                return;
            }

            AdKeys.decrypt(new byte[]{}, new byte[]{});
            Objects.toString(resumedActivity);
            // A not-ready ad is reloaded here so it may be ready when foregroundCheckTask runs;
            // the loading dialog appears only when the control listener allows a show and no other
            // fullscreen ad is up.
            if (canShowAd()) {
                AdKeys.decrypt(new byte[]{}, new byte[]{});
                if (!isAdReady(getConfig().adIds)) {
                    AdKeys.decrypt(new byte[]{}, new byte[]{});
                    reloadAd(resumedActivity.get(), getConfig().adIds);
                }

                if (getConfig().controlShowListener == null || getConfig().controlShowListener.shouldShow()) {
                    AdKeys.decrypt(new byte[]{}, new byte[]{});
                    if (getConfig().loadingListener != null && !BaseFullscreenAdManager.isFullscreenShowing) {
                        loadingDialogShown = true;
                        getConfig().loadingListener.showLoadingDialog(resumedActivity.get());
                    }
                } else {
                    AdKeys.decrypt(new byte[]{}, new byte[]{});
                }
            }

            AdKeys.decrypt(new byte[]{}, new byte[]{});
            // The check is posted even when no dialog was shown or canShowAd failed, so the show
            // callback still gets a result; it runs after 100 ms without a dialog and after
            // loadingDelay with one.
            TaskExecutor.getInstance().postDelayed(foregroundCheckTask, !loadingDialogShown ? 100L : getConfig().loadingDelay);
        }

        @Override
        public final void onPause() {
        }

        @Override
        public final void onDestroy() {
        }

        @Override
        public final void onStop() {
            // Marks the app as away, cancels a pending foreground check, and re-posts
            // showTimerTask after removing any earlier copy, so only one is queued.
            isInForeground.set(true);

            TaskExecutor.getInstance().remove(foregroundCheckTask);
            TaskExecutor.getInstance().remove(showTimerTask);
            TaskExecutor.getInstance().postDelayed(showTimerTask, DELAY_TO_LOAD);
        }
    };

    /**
     * True only for a live resumed activity that is not the SDK's own AdActivity and whose class
     * is not in the configured exclusion list.
     */
    public final boolean canShowAd() {
        return resumedActivity != null && resumedActivity.get() != null && !(resumedActivity.get() instanceof AdActivity) && !getConfig().excludedActivities.contains(resumedActivity.get().getClass());
    }

    /**
     * Wraps showCallback so the dialogs and isShowingAd are handled on each event, then picks the
     * show path by showType. Type 0 shows at once. Type 1 with a dim dialog fails if the interval
     * shifted by delayMillis has not passed. If the ad is ready, it shows that dialog and posts
     * DelayedActionRunnable after delayMillis. Every other case, including type 2 and a type 1
     * whose ad is not ready, goes straight to showAd.
     */
    public final void showAdWithDelay(Activity activity, @NonNull AppOpenAdShowConfig adsShowConfig, OnAppOpenAdShowCallback showCallback) {
        final WeakReference<Activity> resumedActivityRef = new WeakReference<>(activity);
        final int showType = adsShowConfig.showType;
        OnAppOpenAdShowCallback onShowCallback = new OnAppOpenAdShowCallback() {
            @Override
            public final void onShowFinished(boolean success) {
                // The dialogs are taken down on every finish, success or not, and
                // loadingDialogShown is reset so the next resume starts without one.
                if (getConfig().loadingListener != null && resumedActivity != null) {
                    if (loadingDialogShown) {
                        try {
                            getConfig().loadingListener.dismissLoadingDialog();
                            getConfig().loadingListener.dismissFullScreenDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                loadingDialogShown = false;

                // For showType 2 with a dialog and a successful show, dismissing the dialog,
                // resetting isShowingAd and calling the caller's finish are all delayed by
                // delayMillis together.
                if (showType == 2 && adsShowConfig.loadingDialog != null && success) {
                    TaskExecutor.getInstance().postDelayed(() -> {
                        adsShowConfig.loadingDialog.dismiss();
                        isShowingAd = false;
                        if (showCallback != null) {
                            showCallback.onShowFinished(success);
                        }
                    }, adsShowConfig.delayMillis);

                } else {

                    isShowingAd = false;

                    if (showCallback != null) {
                        showCallback.onShowFinished(success);
                    }
                }
            }

            @Override
            public final void onShowFailed(AdMobError adMobError) {
                if (showCallback != null) {
                    showCallback.onShowFailed(adMobError);
                }
            }

            @Override
            public final void onAdReady(@NonNull BaseAd<AppOpenAd> adsWrapper) {
                // When the resume path put up the loading dialog, the full-screen cover goes up as
                // soon as the ad is ready; its show listener then dismisses the loading dialog.
                if (getConfig().loadingListener != null && resumedActivity != null && loadingDialogShown) {
                    getConfig().loadingListener.showFullScreenDialog(resumedActivity.get());
                }

                if (showCallback != null) {
                    showCallback.onAdReady(adsWrapper);
                }
            }

            @Override
            public final void onAdClicked() {
                BaseAdLoader2.logAdClick(AdAdmobBuilder.INSTANCE.getContext(), adsShowConfig.adIds, adsShowConfig.placement);


                if (showCallback != null) {
                    showCallback.onAdClicked();
                }
            }

            @Override
            public final void onAdClosed() {
                if (showCallback != null) {
                    showCallback.onAdClosed();
                }
            }

            @Override
            public final void onAdImpression() {


                if (showCallback != null) {
                    showCallback.onAdImpression();
                }
            }

            @Override
            public final void onAdShowed() {
                // The only place isShowingAd becomes true, so the flag covers only shows made
                // through this wrapper.
                isShowingAd = true;
                BaseAdLoader2.logAdShow(AdAdmobBuilder.INSTANCE.getContext(), adsShowConfig.adIds, adsShowConfig.placement);

                if (showCallback != null) {
                    showCallback.onAdShowed();
                }
            }
        };

        switch (showType) {
            case 0:
                showAd(resumedActivityRef.get(), adsShowConfig, onShowCallback);
                break;
            case 2:
            case 1:
                final Dialog dimLoadingDialog = adsShowConfig.loadingDialog;
                if ((showType == 1 && dimLoadingDialog != null)) {
                    // The last-show time is moved back by delayMillis, so the dim dialog's wait
                    // counts toward the required gap.
                    final long interval = BaseAdLoader2.getAdConfig().lastFullscreenShowTime - adsShowConfig.delayMillis;
                    if (!isIntervalPassed(interval)) {
                        if (getConfig().loadingListener != null && resumedActivity != null) {
                            try {
                                getConfig().loadingListener.dismissLoadingDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        loadingDialogShown = false;
                        if (showCallback != null) {
                            showCallback.onShowFailed(null);
                            showCallback.onShowFinished(false);
                        }

                        break;
                    }

                    // If the ad is not ready, this case falls through to showAd, which rejects the
                    // show and calls reloadAd.
                    if (isAdReady(adsShowConfig.adIds)) {
                        if (!dimLoadingDialog.isShowing()) {
                            dimLoadingDialog.show();
                        }
                        TaskExecutor.getInstance().postDelayed(new DelayedActionRunnable(AppOpenAdManager.this, adsShowConfig, resumedActivityRef, onShowCallback, showCallback, 5), adsShowConfig.delayMillis);
                        break;
                    }

                }
                // falls through: show directly
            default:
                showAd(resumedActivityRef.get(), adsShowConfig, onShowCallback);
                break;
        }
    }
}
