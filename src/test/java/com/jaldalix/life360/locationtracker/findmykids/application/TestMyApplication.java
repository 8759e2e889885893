package com.jaldalix.life360.locationtracker.findmykids.application;

import com.android.billingclient.api.BillingClient;
import com.billing.pay.BillingPayManagerProxy;
import com.google.firebase.FirebaseApp;
import com.jaldalix.life360.locationtracker.findmykids.ActivityStack;
import com.jaldalix.life360.locationtracker.findmykids.ApiConfig;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.CircleDataManager;
import com.jaldalix.life360.locationtracker.findmykids.CircleRefresher;
import com.jaldalix.life360.locationtracker.findmykids.FcmUtils;
import com.jaldalix.life360.locationtracker.findmykids.ImClient;
import com.jaldalix.life360.locationtracker.findmykids.ImMessageDispatcher;
import com.jaldalix.life360.locationtracker.findmykids.LocationReporter;
import com.jaldalix.life360.locationtracker.findmykids.TestSupport;
import com.jaldalix.life360.locationtracker.findmykids.ad.AdConfig;
import com.jaldalix.life360.locationtracker.findmykids.ad.AdInitConfigManager;
import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Robolectric's stand-in for the manifest's MyApplication: the same start, made once per test. Robolectric keeps one
 * sandbox, and so the app's statics, for all test classes of one config; on a device they die with the process.
 * resetAppState() gives each test a fresh process's statics: it runs when this application is made (before
 * MyApplication.onCreate, so after whatever a class under a plain Application left) and after each test.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    public TestMyApplication() {
        resetAppState();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        resetAppState();
    }

    public static void resetAppState() {
        try {
            // the last test's queued background work ends with its process: it would reopen the database for the old
            // app; closeDatabase waits for what still runs
            Schedulers.shutdown();
            Schedulers.start();
            if (CThreadPoolExecutor.executor != null) {
                CThreadPoolExecutor.executor.shutdownNow();
                CThreadPoolExecutor.executor = null;
            }
            System.clearProperty(ApiConfig.PROP_BASE_URL);
            System.clearProperty(ApiConfig.PROP_FCM_SEND_URL);
            // the billing engine allows one setup per process; the store forgets the test purchases
            BillingPayManagerProxy.INSTANCE.initialized = false;
            BillingClient.resetForTests();
            ImClient.INSTANCE.disconnect();
            // the last test's screens hear no more IM messages: they would open the database for the old app
            ((Map<?, ?>) field(ImMessageDispatcher.class, "listeners").get(null)).clear();
            TestSupport.closeDatabase();
            copyFields(new CircleDataManager(), CircleDataManager.getInstance());
            field(CircleRefresher.class, "instance").set(null, null);
            field(ActivityStack.class, "instance").set(null, null);
            LocationReporter.instance = null;
            FcmUtils.sosUserIds.clear();
            AppUtils.lastClickTime = 0;
            field(EventBus.class, "defaultInstance").set(null, null);
            field(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled").setBoolean(null, true);
            FirebaseApp.clearInstancesForTest();
            BaseFullscreenAdManager.isFullscreenShowing = false;
            AdInitConfigManager.appOpenShowCount = 0;
            for (AdIds ids : new AdIds[]{AdConfig.enterAdIds, AdConfig.interstitialAdIds, AdConfig.appOpenAdIds,
                    AdConfig.nativeAdIdsPrimary, AdConfig.nativeAdIdsSecondary, AdConfig.extraAdIds}) {
                copyFields(new AdIds(""), ids);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Gives target the instance fields of a newly made one. */
    private static <T> void copyFields(T fresh, T target) throws IllegalAccessException {
        for (Field f : fresh.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                f.set(target, f.get(fresh));
            }
        }
    }
}
