package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.jaldalix.life360.locationtracker.findmykids.dialog.AppUpdateDialog;
import com.jaldalix.life360.locationtracker.findmykids.utils.ad.NativeAdHelper;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.bannerAd.BannerAdInitConfig;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;
import com.obdatra.app.lib.ads.enterAd.EnterAdInitConfig;
import com.obdatra.app.lib.ads.interstitial.IntersAdInitConfig;
import com.obdatra.app.lib.ads.nativeAd.NativeAdInitConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import promote.core.ConfigApplication;
import usoul.lib.AppUpdateBean;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdsTest.App.class)
public class AdsTest {
    public static class App extends ConfigApplication {
    }

    private AdIds interstitial;
    private Activity activity;

    @Before
    public void setUp() {
        BaseFullscreenAdManager.isFullscreenShowing = false;
        AdConfigBuilder.Builder builder = new AdConfigBuilder.Builder();
        builder.l = new EnterAdInitConfig();
        builder.m = new IntersAdInitConfig();
        interstitial = new AdIds("test-interstitial");
        builder.m.adIds = interstitial;
        builder.n = new AppOpenAdInitConfig();
        builder.q = new BannerAdInitConfig();
        builder.r = new NativeAdInitConfig();
        builder.a = 10000L;
        AdAdmobBuilder.INSTANCE.application = (ConfigApplication) RuntimeEnvironment.getApplication();
        AdAdmobBuilder.INSTANCE.adConfig = new AdConfigBuilder(builder);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        idle(20000);
    }

    @After
    public void tearDown() {
        FirebaseApp.clearInstancesForTest();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void navigateShowsTheInterstitialThenOpensTheScreen() {
        AdPreloader.initialize();
        idle(0);
        Intent next = new Intent(activity, Activity.class);
        ActivityNavigator.navigate(activity, next, true, null);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idle(0);
        assertSame(next, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertFalse(BaseFullscreenAdManager.isFullscreenShowing);
        assertEquals(1, interstitial.status);
    }

    @Test
    public void noSecondInterstitialWithinTheInterval() {
        AdManager.getInstance().load(activity, interstitial);
        idle(0);
        assertTrue(AdManager.getInstance().tryShowAd(activity, null));
        idle(0);
        Intent next = new Intent(activity, Activity.class);
        ActivityNavigator.startWithInterAd(activity, next, false, null);
        assertSame(next, shadowOf(activity).getNextStartedActivity());
        // ten seconds later (the ads library reads the wall clock)
        AdAdmobBuilder.INSTANCE.getConfigBuilder().lastFullscreenShowTime -= 10000L;
        assertTrue(AdManager.getInstance().tryShowAd(activity, null));
    }

    @Test
    public void nativeAdLoadsIntoItsCard() {
        NativeAdView adView = new NativeAdView(activity);
        TextView title = new TextView(activity);
        TextView body = new TextView(activity);
        Button action = new Button(activity);
        ImageView icon = new ImageView(activity);
        List<BaseAd<NativeAd>> loaded = new ArrayList<>();
        NativeAdHelper.loadNativeAd(activity, adView, new AdIds("test-native"), "NavSmall_LocationHistory", loaded::add);
        assertEquals(View.GONE, adView.getVisibility());
        idle(0);
        assertEquals(View.VISIBLE, adView.getVisibility());
        NativeAdHelper.populateNativeAd(loaded.get(0).adInstance, adView, null, icon, title, body, action);
        assertEquals(View.GONE, icon.getVisibility());
    }

    private static void setRemoteDefault(String key, String value) throws InterruptedException {
        Task<Void> task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(key, value));
        long end = System.currentTimeMillis() + 10000L;
        while (!task.isComplete() && System.currentTimeMillis() < end) {
            idle(10);
            Thread.sleep(10);
        }
        assertTrue(task.isSuccessful());
    }

    // what the update check (CommonUtils.checkAppUpdate) does with remote config's "force_upgrade"
    private void checkUpdate() {
        String json = FirebaseRemoteConfig.getInstance().getString("force_upgrade");
        if (!json.isEmpty()) {
            new AppUpdateDialog(activity, new Gson().fromJson(json, AppUpdateBean.class));
        }
    }

    @Test
    public void updateDialogShowsWhenANewerVersionIsForced() throws InterruptedException {
        setRemoteDefault("force_upgrade", "{\"versionCode\":2,\"force\":true,\"title\":\"New version\",\"content\":\"Please update\"}");
        checkUpdate();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void noUpdateDialogForTheInstalledVersion() throws InterruptedException {
        setRemoteDefault("force_upgrade", "{\"versionCode\":0,\"force\":true}");
        checkUpdate();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
