/*
 * Runs the ad library inside Robolectric with a test application. Each test builds the ad
 * configuration through initAds, then drives the main looper with idle so that loads, lifecycle
 * changes and timers get to run. The app-open show callback records its calls in events, and the
 * tests then compare that list or inspect views and manager state. Each test calls initAds before
 * it uses any manager. The static fullscreen flag and the Firebase instances outlive a test, so
 * they are reset around every test.
 */
package com.obdatra.app.lib.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.FirebaseApp;
import com.jaldalix.life360.locationtracker.findmykids.MultiTaskRunnable;
import com.obdatra.app.lib.ads.bannerAd.AdmobBannerAd;
import com.obdatra.app.lib.ads.bannerAd.BannerAdConfig;
import com.obdatra.app.lib.ads.bannerAd.BannerAdInitConfig;
import com.obdatra.app.lib.ads.bannerAd.BannerAdManager;
import com.obdatra.app.lib.ads.bannerAd.OnBannerAdsCallBack;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;
import com.obdatra.app.lib.ads.enterAd.EnterAdInitConfig;
import com.obdatra.app.lib.ads.interstitial.IntersAdInitConfig;
import com.obdatra.app.lib.ads.listener.OnInitCompleteListener;
import com.obdatra.app.lib.ads.nativeAd.NativeAdInitConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdManager;
import com.obdatra.app.lib.ads.openAd.OnAppOpenAdShowCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import promote.core.ConfigApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdsTest.App.class)
public class AdsTest {
    /**
     * An empty subclass, so Robolectric builds a ConfigApplication as the test application; setUp
     * casts the running application to it.
     */
    public static class App extends ConfigApplication {
    }

    /**
     * Filled by the app-open show callback in call order, as "showed", "closed" and "finished
     * <success>".
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Read by the lambda that initAds gives to t; a test clears it to make that lambda return
     * false.
     */
    private boolean adsOn = true;
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // The flag is static and outlives each test, so it is cleared to keep an ad left on screen
        // by one test from changing the next.
        BaseFullscreenAdManager.isFullscreenShowing = false;
    }

    @After
    public void tearDown() {
        // FirebaseApp keeps its instances in static state, which would otherwise carry into the
        // next test's fresh application.
        FirebaseApp.clearInstancesForTest();
    }

    // The configuration AdInitConfigManager builds, with test unit ids, started the way it starts it.
    private void initAds() {
        AdConfigBuilder.Builder builder = new AdConfigBuilder.Builder();
        builder.l = new EnterAdInitConfig();
        builder.m = new IntersAdInitConfig();
        AppOpenAdInitConfig appOpen = new AppOpenAdInitConfig();
        appOpen.adIds = new AdIds("test-app-open");
        appOpen.showCallback = new OnAppOpenAdShowCallback() {
            @Override
            public void onAdShowed() {
                events.add("showed");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void onShowFinished(boolean success) {
                events.add("finished " + success);
            }
        };
        builder.n = appOpen;
        builder.q = new BannerAdInitConfig();
        builder.r = new NativeAdInitConfig();
        // Captures this test instance, so the lambda reads adsOn whenever it is called rather than
        // its value at this line.
        builder.t = () -> adsOn;
        builder.a = 10000L;
        AdAdmobBuilder admob = AdAdmobBuilder.INSTANCE;
        admob.application = app;
        admob.adConfig = new AdConfigBuilder(builder);
        // status is ignored, so the app-open manager is started with the same ids on either branch
        // below.
        OnInitCompleteListener task = status -> AppOpenAdManager.INSTANCE.init(app, appOpen.adIds);
        if (admob.b_3.get()) {
            AppOpenAdManager.INSTANCE.init(app, appOpen.adIds);
        } else {
            new MultiTaskRunnable(4, admob, app, task).run();
        }
        // Runs whatever init posted to the main looper, without moving the clock.
        idle(0);
    }

    private static void idle(long millis) {
        // idleFor moves the main looper's clock forward by millis and runs each task that falls
        // due; idle then runs any task still queued that is due at the new time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initLoadsTheAppOpenAd() {
        initAds();
        AdIds ids = AdAdmobBuilder.INSTANCE.getInitConfigs().appOpenConfig.adIds;
        assertTrue(AdAdmobBuilder.INSTANCE.isInitialized());
        // Only idle(0) has run, so the app-open load must complete without any virtual time
        // passing.
        assertTrue(AppOpenAdManager.INSTANCE.isAdReady(ids));
    }

    @Test
    public void appOpenAdShowsOnReturnAndDismisses() {
        initAds();
        // Moves the clock 20 s past init before any activity exists.
        idle(20000);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Sends the activity to the background and, after 1 s, brings it back to the foreground.
        controller.pause().stop();
        idle(1000);
        controller.start().resume();
        idle(2000);
        // Nothing in the test closes the ad, yet it must have shown, closed and reported success
        // within 2 s of the resume.
        assertEquals(List.of("showed", "closed", "finished true"), events);
        assertFalse(BaseFullscreenAdManager.isFullscreenShowing);
    }

    @Test
    public void bannerLoadsIntoItsContainer() {
        initAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        List<BaseAd> loaded = new ArrayList<>();
        BannerAdConfig config = new BannerAdConfig(new AdIds("test-banner"), "Banner_Test", container, AdSize.BANNER);
        BannerAdManager.instance.loadBannerAd(activity, config, new OnBannerAdsCallBack() {
            @Override
            public void onSuccess(BaseAd ad) {
                loaded.add(ad);
            }
        });
        idle(0);
        // A single AdView in the container shows that the banner was placed where the config
        // pointed.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // loaded.get(0) throws if onSuccess never ran, so a missing callback fails the test with
        // an exception rather than a failed assertion.
        assertTrue(loaded.get(0) instanceof AdmobBannerAd);
        assertEquals(container.getChildAt(0), ((AdmobBannerAd) loaded.get(0)).adInstance);
    }

    @Test
    public void noAdsWhenTheAppTurnsThemOff() {
        // Cleared before initAds, so the lambda returns false from its first call.
        adsOn = false;
        initAds();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        BannerAdConfig config = new BannerAdConfig(new AdIds("test-banner"), "Banner_Test", container, AdSize.BANNER);
        // No callback is given, because only the container and the app-open state are checked.
        BannerAdManager.instance.loadBannerAd(activity, config, null);
        idle(0);
        assertEquals(0, container.getChildCount());
        // Neither the banner nor the app-open ad may load while the lambda returns false.
        assertFalse(AppOpenAdManager.INSTANCE.isAdReady(AdAdmobBuilder.INSTANCE.getInitConfigs().appOpenConfig.adIds));
    }
}
