/*
 * Robolectric tests of the app's ad flows, from the splash through returns to the app, screen
 * changes and a native card. Each test drives activities through their lifecycle and moves the
 * main looper forward with idle and waitFor. It then reads shared static ad state: the library's
 * last full-screen show time, the app-open show count, each unit's status and the showing flag.
 * setUp must run first. It prepares the three full-screen units and blocks until the application
 * has finished its ad setup on another thread.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.billing.pay.BillingPayManager;
import com.billing.pay.BillingPayManagerProxy;
import com.billing.pay.listener.BillingListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jaldalix.life360.locationtracker.findmykids.activity.LoginActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.SplashActivity;
import com.jaldalix.life360.locationtracker.findmykids.ad.AdConfig;
import com.jaldalix.life360.locationtracker.findmykids.ad.AdInitConfigManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.ad.NativeAdHelper;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;
import com.obdatra.app.lib.ads.openAd.AppOpenAdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import promote.core.ConfigApplication;

/**
 * The ads from the start (MyApplication sets them up): the splash ad, the VIP gate, the app-open ad on return, the
 * interstitial between screens and the native card. The app's unit ids are blank in its source; each test gives the
 * units a test id, as a build with its ids would have.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The running application as ConfigApplication, so tests can compare it with the ads library's
     * application and read its lifecycleListeners list.
     */
    private ConfigApplication app;
    /**
     * The list holds the same AdIds objects that AdConfig's static fields point to, so changing an
     * element in setUp changes what the app sees.
     */
    private final List<AdIds> units = List.of(AdConfig.enterAdIds, AdConfig.interstitialAdIds, AdConfig.appOpenAdIds);

    @Before
    public void setUp() {
        app = (ConfigApplication) RuntimeEnvironment.getApplication();
        for (AdIds ids : units) {
            // Builds the id from the unit's hash code, e.g. "test-" followed by that integer, so
            // the three strings differ unless two hashes collide.
            ids.unitId = "test-" + ids.hashCode();
            // The starting status. vipUserSeesNoAds expects the splash unit still at -1
            // afterwards, and the interstitial test expects 1 after a show.
            ids.status = -1;
        }
        // MyApplication sets the ads up off the main thread
        waitFor(() -> AdAdmobBuilder.INSTANCE.application == app && AdAdmobBuilder.INSTANCE.getInitConfigs() != null);
    }

    /**
     * Advances the paused main looper's clock by millis, running what falls due, then drains
     * whatever is ready at the new time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls against a 30-second wall-clock deadline and fails the test on timeout. Each round
     * advances the looper 10 ms and sleeps 10 ms of real time, so work on other threads can post
     * back to the main thread.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The library's record of the last full-screen show. vipUserSeesNoAds expects 0 when nothing
     * was shown.
     */
    private static long lastFullscreenShow() {
        return AdAdmobBuilder.INSTANCE.getConfigBuilder().lastFullscreenShowTime;
    }

    /** A new user's start: the splash runs its progress, then routes to the sign-in screen. */
    private Intent startAsNewUser() {
        // Starts the splash from the launcher intent, the same intent a home-screen tap delivers.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Seven seconds of looper time let the splash finish its progress and any ad before it
        // starts the next screen.
        idle(7000);
        // Consumes the recorded intent, so a second call would return the next one or null.
        return shadowOf(splash).getNextStartedActivity();
    }

    // ------------------------------------------------------------------ the splash ad and the VIP gate

    @Test
    public void freeUsersSplashShowsItsAdThenMovesOn() {
        // Taken before the splash starts, so a show time at or after it proves the ad appeared
        // during this test.
        long before = System.currentTimeMillis();
        Intent next = startAsNewUser();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // the ad was shown and closed, so the sign-in screen is not asked to show one
        assertFalse(next.getBooleanExtra("isShowEnterInterAd", false));
        assertTrue(lastFullscreenShow() >= before);
        // The ad has also closed by the time the splash moved on.
        assertFalse(BaseFullscreenAdManager.isFullscreenShowing);
    }

    @Test
    public void vipUserSeesNoAds() {
        FragmentActivity shop = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // launchPurchase needs the billing proxy initialised and connected, so the test waits for
        // both.
        waitFor(() -> BillingPayManagerProxy.INSTANCE.initialized && BillingPayManagerProxy.INSTANCE.getBillingHelper().isConnected);
        BillingClient.payNextPurchaseForTests();
        // The callbacks are empty; the outcome is observed through CommonUtils.isVipUser instead.
        BillingPayManager.launchPurchase(shop, "personal_premium_monthly", BillingClient.ProductType.SUBS, new BillingListener() {
            @Override
            public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
            }

            @Override
            public void onPurchasesUpdatedStart() {
            }

            @Override
            public void onLaunchError(String msg) {
            }
        });
        waitFor(CommonUtils::isVipUser);

        Intent next = startAsNewUser();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // For a VIP the splash passes true, the reverse of the free-user case. A show time still
        // at 0 and the splash unit still at setUp's -1 show that no ad came up.
        assertTrue(next.getBooleanExtra("isShowEnterInterAd", false));
        assertEquals(0, lastFullscreenShow());
        assertEquals(-1, AdConfig.enterAdIds.status);

        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, next).setup();
        // Even a return to the app must not bring the app-open ad.
        assertFalse(leaveAndReturn(screen));
    }

    // ------------------------------------------------------------------ the app-open ad on return

    /** Leaves the app and comes back to it; true when the app-open ad showed on return. */
    private static boolean leaveAndReturn(ActivityController<LoginActivity> screen) {
        // Compares the static show count before and after. Stop plus one second puts the app in
        // the background, restart and resume bring it back, and three seconds let an ad show and
        // close.
        int shown = AdInitConfigManager.appOpenShowCount;
        screen.pause().stop();
        idle(1000);
        screen.restart().resume();
        idle(3000);
        // A show counted here must also have been dismissed before the next step.
        assertFalse(BaseFullscreenAdManager.isFullscreenShowing);
        return AdInitConfigManager.appOpenShowCount > shown;
    }

    /** As if the last full-screen ad closed longer ago than the interval (the ads library reads the wall clock). */
    private static void intervalPasses() {
        // Moves the recorded show time back one interval instead of waiting. E.g. with a show at
        // 100000 and an interval of 30000 it now reads 70000, so the next check sees the interval
        // as passed.
        AdAdmobBuilder.INSTANCE.getConfigBuilder().lastFullscreenShowTime -= AdAdmobBuilder.INSTANCE.getInitConfigs().interval;
    }

    @Test
    public void appOpenAdOnReturnKeepsItsIntervalAndStopsAfterThreeShows() {
        // Opens the sign-in screen directly, with these extras, instead of through the splash.
        Intent signIn = new Intent(app, LoginActivity.class).putExtra("isSplashJump", true).putExtra("isShowExitToast", true);
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, signIn).setup();
        idle(1000);
        // Leaving the app can only trigger the ad once the app-open manager's listener is
        // registered on the application.
        waitFor(() -> app.lifecycleListeners.contains(AppOpenAdManager.INSTANCE.lifecycleListener));

        // The sequence of returns: the first shows. The second, inside the interval, does not.
        // After each forced interval the next two show, and the fifth return is refused, leaving
        // the count at 3.
        assertTrue(leaveAndReturn(screen));
        Object loaded = AppOpenAdManager.INSTANCE.getCachedAd(AdConfig.appOpenAdIds);
        assertNotNull(loaded);
        assertFalse(leaveAndReturn(screen));
        // The refused return neither used up nor replaced the cached ad object.
        assertSame(loaded, AppOpenAdManager.INSTANCE.getCachedAd(AdConfig.appOpenAdIds));
        intervalPasses();
        assertTrue(leaveAndReturn(screen));
        intervalPasses();
        assertTrue(leaveAndReturn(screen));
        intervalPasses();
        assertFalse(leaveAndReturn(screen));
        assertEquals(3, AdInitConfigManager.appOpenShowCount);
    }

    // ------------------------------------------------------------------ the interstitial between screens

    @Test
    public void navigateShowsTheInterstitialThenOpensTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Preloading and then idling lets the interstitial load before navigation asks for it.
        AdPreloader.initialize();
        idle(0);
        Intent next = new Intent(activity, Activity.class);
        ActivityNavigator.navigate(activity, next, true, null);
        // With the ad ready, navigate shows it first and starts nothing yet. The next idle closes
        // the ad, starts the target and finishes the source activity.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idle(0);
        assertSame(next, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertFalse(BaseFullscreenAdManager.isFullscreenShowing);
        // Status 1 after the show, against setUp's -1.
        assertEquals(1, AdConfig.interstitialAdIds.status);
    }

    @Test
    public void noSecondInterstitialWithinTheInterval() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.getInstance().load(activity, AdConfig.interstitialAdIds);
        idle(0);
        // A direct show records a fresh show time.
        assertTrue(AdManager.getInstance().tryShowAd(activity, null));
        idle(0);
        Intent next = new Intent(activity, Activity.class);
        // Right after a show, startWithInterAd starts the intent at once with no ad in between.
        ActivityNavigator.startWithInterAd(activity, next, false, null);
        assertSame(next, shadowOf(activity).getNextStartedActivity());
        intervalPasses();
        // Once the interval is pushed past, tryShowAd succeeds again.
        assertTrue(AdManager.getInstance().tryShowAd(activity, null));
    }

    @Test
    public void nativeAdLoadsIntoItsCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The card is built from plain views rather than a layout file.
        NativeAdView adView = new NativeAdView(activity);
        TextView title = new TextView(activity);
        TextView body = new TextView(activity);
        Button action = new Button(activity);
        ImageView icon = new ImageView(activity);
        List<BaseAd<NativeAd>> loaded = new ArrayList<>();
        // The callback collects into loaded, so loaded.get(0) is the ad that arrived.
        NativeAdHelper.loadNativeAd(activity, adView, new AdIds("test-native"), "NavSmall_LocationHistory", loaded::add);
        // The card stays hidden until the load completes on the next idle.
        assertEquals(View.GONE, adView.getVisibility());
        idle(0);
        assertEquals(View.VISIBLE, adView.getVisibility());
        NativeAdHelper.populateNativeAd(loaded.get(0).adInstance, adView, null, icon, title, body, action);
        assertEquals(View.GONE, icon.getVisibility());
    }
}
