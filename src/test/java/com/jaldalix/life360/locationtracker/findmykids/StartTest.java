/*
 * Robolectric tests of the app's start as a device runs it: the splash and where it routes, the
 * home screen, its permission and upgrade dialogs, and the circle refresher, all against a stub
 * server. Before each test a fresh StubServer is started, the app's API base URL property is
 * pointed at it, and alice and bob are registered with the circles Home and Work. Tests sign in by
 * writing the preferences the app reads, open an activity, drive the main looper through idleFor,
 * and then check started intents, fragments, dialogs, database rows or messages the server
 * recorded. waitFor and background come from TestSupport; post wraps TestSupport.post for this
 * test's server.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.background;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.jaldalix.life360.locationtracker.findmykids.activity.ChoosePlaceTypeActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.FenceSettingActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.JoinCircleActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.LoginActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.SOSActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.SplashActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.ConfigureResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;
import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.SafetySettingsDatabaseUtils;
import com.jaldalix.life360.locationtracker.findmykids.fragment.HomePageFragment;
import com.jaldalix.life360.locationtracker.findmykids.fragment.MessageFragment;
import com.jaldalix.life360.locationtracker.findmykids.fragment.SafetyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.Json;
import stubserver.StubServer;

/**
 * The start as a device runs it (MyApplication, the splash, its route, the home screen) against the stub server:
 * alice has the circle Home and is in bob's circle Work.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Fine and coarse location are granted together, and denial results are passed as a pair to
     * match this array.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * A new server for each test, stopped in tearDown, so users and circles never carry over
     * between tests.
     */
    private StubServer server;
    private Application context;
    /**
     * The data object of alice's register reply, kept because signIn reads her userId, salt and
     * serverToken from it.
     */
    private JsonObject aliceData;
    private String alice;
    private String bob;
    private String home;
    private String work;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0, 0);
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        aliceData = post("/user/register", map("userName", "alice", "nickName", "Alice")).getAsJsonObject("data");
        alice = aliceData.get("userId").getAsString();
        bob = post("/user/register", map("userName", "bob", "nickName", "Bob")).getAsJsonObject("data").get("userId").getAsString();
        home = post("/circle/createCircle", map("userId", alice, "circleName", "Home")).getAsJsonObject("data").get("circleId").getAsString();
        work = post("/circle/createCircle", map("userId", bob, "circleName", "Work")).getAsJsonObject("data").get("circleId").getAsString();
        post("/circle/joinCircle", map("userId", alice, "circleId", work));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What LoginActivity keeps once the server knows the user. */
    private void signIn(JsonObject user, boolean hasCircle) {
        // Every key is written in one editor and committed synchronously, so the activity opened
        // right after reads a complete session.
        SpUtils.edit(context).putBoolean("is_link_360_visitor", false)
                .putString("save_user_id", user.get("userId").getAsString())
                .putString("save_salt", user.get("salt").getAsString())
                .putString("save_http_server_token", user.get("serverToken").getAsString())
                .putBoolean("save_is_have_circle", hasCircle).commit();
    }

    private Intent launcher() {
        // The same intent a launcher tap sends, so the tests start from whatever the manifest
        // names.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private static SplashActivity openSplash(Intent launch) {
        // setup() takes the activity through create, start and resume, as a device opens it.
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /** Runs the splash's progress to its end and returns the screen it opens. */
    private static Intent route(SplashActivity splash) {
        // Runs every main-looper task due within 10 virtual seconds, enough for the splash's
        // progress to finish; getNextStartedActivity also removes the intent it returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shadowOf(splash).getNextStartedActivity();
    }

    // ------------------------------------------------------------------ the splash and its route

    @Test
    public void splashRunsItsProgressThenSendsANewUserToLogin() {
        // frames come as the clock moves, not all at once
        ShadowChoreographer.setPaused(true);
        SplashActivity splash = openSplash(launcher());
        // Steps the clock by 100 ms up to 40 times (4 virtual seconds) only until the bar first
        // leaves zero, so the check below sees the progress part-way.
        for (int i = 0; i < 40 && splash.binding.progressBar.getProgress() == 0; i++) {
            idle(100);
        }
        int progress = splash.binding.progressBar.getProgress();
        assertTrue(progress > 0 && progress < 80);
        // peek does not consume the intent, so a start that came too early would still be seen by
        // route below.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        Intent next = route(splash);
        assertEquals(100, splash.binding.progressBar.getProgress());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSplashJump", false));
    }

    @Test
    public void splashSendsAVisitorHome() {
        // Only the visitor flag is set, with no user id saved.
        SpUtils.edit(context).putBoolean("is_link_360_visitor", true).commit();
        SplashActivity splash = openSplash(launcher());
        assertEquals(MainActivity.class.getName(), route(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashSendsAUserWithACircleHomeWithTheSosMember() {
        signIn(aliceData, true);
        // Code 116 with a user and a circle are the extras the splash is expected to pass on to
        // home as sosUserId and sosCircleId.
        Intent sos = launcher().putExtra("Code", "116").putExtra("userId", bob).putExtra("circleId", work);
        Intent next = route(openSplash(sos));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(bob, next.getStringExtra("sosUserId"));
        assertEquals(work, next.getStringExtra("sosCircleId"));
    }

    @Test
    public void splashSendsAUserWithoutACircleToJoinOne() throws Exception {
        // Carol is registered fresh and never creates or joins a circle, matching the false
        // hasCircle flag.
        signIn(post("/user/register", map("userName", "carol", "nickName", "Carol")).getAsJsonObject("data"), false);
        Intent next = route(openSplash(launcher()));
        assertEquals(JoinCircleActivity.class.getName(), next.getComponent().getClassName());
    }

    // ------------------------------------------------------------------ the home screen

    private MainActivity openHome() throws Exception {
        // openHome waits until currentCircle is set, which the home does only after its circles
        // have loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
        waitFor(() -> main.currentCircle != null);
        return main;
    }

    @Test
    public void aSignedOutHomeSendsToLoginAndStartsNothingElse() {
        // No signIn here; the controller is kept so the activity can be destroyed at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup();
        MainActivity main = controller.get();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A second null read shows login was the only screen started, and the service check shows
        // nothing was started in the background either.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(shadowOf(context).getNextStartedService());
        controller.destroy();
    }

    @Test
    public void homeShowsTheSelectedCircleItsThreeTabsAndItsDrawer() throws Exception {
        // The fence is made in Work before the home opens, so it comes with the first load.
        post("/fence/createFence1", map("operatorId", alice, "circleId", work, "fenceType", "0", "fenceName", "Office",
                "latitude", "51.5", "longitude", "-0.1", "radius", "300"));
        signIn(aliceData, true);
        // Selects Work, so the home shows it rather than another of alice's circles.
        SpUtils.edit(context).putString("home_select_circle_id", work).commit();
        shadowOf(context).grantPermissions(LOCATION);
        MainActivity main = openHome();

        assertEquals("Work", ((TextView) main.findViewById(R.id.tv_circle_name)).getText().toString());
        // Two circles (Home and Work) and two users in Work (alice and bob).
        assertEquals(2, main.circleList.size());
        assertEquals(2, main.circleUsers.size());
        assertEquals("Office", main.fenceList.get(0).getFenceName());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof HomePageFragment);

        main.findViewById(R.id.cl_tab_message).performClick();
        // The tab switch commits its fragment through the main looper, so the clock must move
        // before the fragment is read.
        idle(500);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof MessageFragment);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_chat)).isChecked());
        // The SOS button is hidden on the chat tab and, as checked below, visible again on the
        // circle tab.
        assertEquals(View.GONE, main.findViewById(R.id.iv_sos).getVisibility());

        main.findViewById(R.id.cl_tab_safety).performClick();
        idle(500);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof SafetyFragment);

        main.findViewById(R.id.cl_tab_circle).performClick();
        idle(500);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof HomePageFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_sos).getVisibility());

        main.findViewById(R.id.iv_slider_drawer).performClick();
        // The drawer only finishes sliding once frames are drawn, so isDrawerOpen is read after
        // drawFrames.
        drawFrames(main);
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertEquals("Alice", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theHomeIsDrawnWholeOnceItsDrawerHasOpenedAndClosed() throws Exception {
        signIn(aliceData, true);
        MainActivity main = openHome();

        main.findViewById(R.id.iv_slider_drawer).performClick();
        drawFrames(main);
        // A second tap on the same button closes the drawer that the first tap opened.
        main.findViewById(R.id.iv_slider_drawer).performClick();
        drawFrames(main);

        assertFalse(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        // For each listed view, multiplies its alpha with every ancestor's; a product of exactly 1
        // means nothing on the path to the root stayed faded after the drawer closed.
        for (int id : new int[]{R.id.tv_circle_name, R.id.rb_circle, R.id.rb_chat, R.id.iv_refresh, R.id.iv_sos}) {
            float alpha = 1f;
            for (View v = main.findViewById(id); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                alpha *= v.getAlpha();
            }
            assertEquals(1f, alpha, 0f);
        }
    }

    @Test
    public void anOfflineStartShowsTheCirclesOfTheLastGoodStart() throws Exception {
        signIn(aliceData, true);
        SpUtils.edit(context).putString("home_select_circle_id", work).commit();
        openHome();
        // Loopback port 1 gives this test no server, so the second home can only show what the
        // first start saved.
        System.setProperty(ApiConfig.PROP_BASE_URL, "http://127.0.0.1:1/api");
        MainActivity offline = openHome();

        assertEquals("Work", ((TextView) offline.findViewById(R.id.tv_circle_name)).getText().toString());
        assertEquals(2, offline.circleList.size());
    }

    @Test
    public void theHomePlacesButtonOpensThePlacesOfACircleThatHasOne() throws Exception {
        post("/fence/createFence1", map("operatorId", bob, "circleId", work, "fenceType", "0", "fenceName", "Office",
                "latitude", "51.5", "longitude", "-0.1", "radius", "300"));
        signIn(aliceData, true);
        SpUtils.edit(context).putString("home_select_circle_id", work).commit();
        MainActivity main = openHome();

        Intent next = tapHomePlaces(main);
        assertEquals(PlacesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Office", ((FenceBean) ((List<?>) next.getSerializableExtra("fenceList")).get(0)).getFenceName());
    }

    /** Taps the home page's Places button and returns the screen it starts. */
    private Intent tapHomePlaces(MainActivity main) throws Exception {
        // Clears earlier starts so waitFor below sees only the intent this tap starts.
        shadowOf(context).clearNextStartedActivities();
        ((HomePageFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment)).binding.ivPlacesBg.performClick();
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda keep the intent it read, since the lambda cannot assign
        // a local.
        waitFor(() -> (next[0] = shadowOf(context).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aFreeUsersSecondPrivatePlaceFromTheHomePlacesButtonIsRefused() throws Exception {
        signIn(aliceData, true);
        SpUtils.edit(context).putString("home_select_circle_id", work).commit();
        MainActivity main = openHome();
        // the first private place, saved in the editor that the first-place screen's type chooser opens
        Intent place = new Intent(context, FenceSettingActivity.class);
        place.putExtra("circleId", work);
        // Type 1 is the private place type this test counts against a free user's limit.
        place.putExtra("fenceType", 1);
        place.putExtra("circleInfoBean", main.currentCircle);
        FenceSettingActivity editor = Robolectric.buildActivity(FenceSettingActivity.class, place).setup().get();
        // The editor needs its map and the circle's members before confirm can save.
        waitFor(() -> editor.googleMap != null && editor.members != null);
        editor.binding.clBottomCard.clHead.etName.setText("School");
        editor.findViewById(R.id.iv_confirm).performClick();
        // Done only when the editor has closed and the home's fence list holds the new place.
        waitFor(() -> editor.isFinishing() && main.fenceList != null && main.fenceList.size() == 1);

        // back home, Places again: the places list, whose type chooser refuses a second private place
        Intent next = tapHomePlaces(main);
        assertEquals(PlacesActivity.class.getName(), next.getComponent().getClassName());
        PlacesActivity places = Robolectric.buildActivity(PlacesActivity.class, next).setup().get();
        waitFor(() -> places.privatePlacesAdapter.items.size() == 1);
        places.findViewById(R.id.iv_add_place).performClick();
        // The chooser is built from the intent the add button started, so it gets the same extras
        // as on a device.
        Activity chooser = Robolectric.buildActivity(ChoosePlaceTypeActivity.class, shadowOf(context).getNextStartedActivity()).setup().get();
        chooser.findViewById(R.id.btn_select).performClick();
        // Refusal means no screen is started and a TipDialog is shown instead.
        assertNull(shadowOf(chooser).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
    }

    @Test
    public void refreshAsksTheCircleForTheirLocationsWithNoLineInTheChat() throws Exception {
        signIn(aliceData, true);
        SpUtils.edit(context).putString("home_select_circle_id", home).commit();
        shadowOf(context).grantPermissions(LOCATION);
        MainActivity main = openHome();
        // Waits for alice's IM connection, so the refresh request reaches the server.
        waitFor(() -> server.im().isOnline(alice));
        CountDownLatch taken = new CountDownLatch(1);
        // The latch opens on the first send_success message, which this test treats as the server
        // having taken the request.
        ImMessageDispatcher.subscribe((type, code, socketCode, message) -> taken.countDown(), new String[]{"send_success"});

        main.findViewById(R.id.iv_refresh).performClick();
        // idle(0) runs only the tasks already due, which sends the click's work on its way.
        idle(0);
        waitFor(() -> locationRequest() != null);
        // The request is addressed to the circle (Home), not to one member.
        assertEquals(home, locationRequest().get("toId"));
        assertTrue(CircleDataManager.getInstance().manualRefresh);
        // the request is no chat line: once the server has taken it, the circle's chat list row and chat hold none
        assertTrue(taken.await(10, TimeUnit.SECONDS));
        // background runs the DAO query off the main thread; an empty list means no chat row was
        // stored for Home.
        assertTrue(background(() -> AppDatabase.getInstance(context).getUserBeanDao()
                .getUsersInCircles(alice, Collections.singletonList(home))).isEmpty());
    }

    @Test
    public void aMembersLowBatteryLineShowsTheirNameInTheChatListOnceHomeHasLoaded() throws Exception {
        signIn(aliceData, true);
        SpUtils.edit(context).putString("home_select_circle_id", work).commit();
        MainActivity main = openHome();
        waitFor(() -> server.im().isOnline(alice));
        long now = System.currentTimeMillis();
        // A group message from bob to Work with the type codes given and empty content; the chat
        // list must build its own text for it, starting with bob's nickname.
        server.im().deliver(Collections.singletonList(alice), bob, "chat_group_message", Json.obj("msgId", "battery", "msgType", 2002,
                "msgContentType", 201, "fromId", bob, "toId", work, "timestamp", now, "serverTime", now, "content", ""));

        main.findViewById(R.id.cl_tab_message).performClick();
        idle(500);
        MessageFragment chats = (MessageFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The row's text can only be read once home has loaded the members, so the test waits for
        // the adapter rather than checking once.
        waitFor(() -> chats.adapter.getItemCount() > 0 && String.valueOf(chats.adapter.getItem(0).getLastMessageContent()).startsWith("Bob's "));
    }

    /**
     * Returns the first message the server recorded with content type 229 from alice, or null if
     * none; messages whose type is not a number are skipped.
     */
    private Map<String, Object> locationRequest() {
        for (Map<String, Object> m : server.im().messages()) {
            if (m.get("msgContentType") instanceof Number && ((Number) m.get("msgContentType")).intValue() == 229
                    && alice.equals(m.get("fromId"))) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void sosOpensTheSosScreenWithTheCircle() throws Exception {
        signIn(aliceData, true);
        SpUtils.edit(context).putString("home_select_circle_id", work).commit();
        shadowOf(context).grantPermissions(LOCATION);
        MainActivity main = openHome();
        // Clears whatever opening home started, so the next intent read comes from the SOS tap.
        shadowOf(main).clearNextStartedActivities();

        main.findViewById(R.id.iv_sos).performClick();
        idle(0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SOSActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(work, next.getStringExtra("circleId"));
        assertEquals("Work", next.getStringExtra("circleName"));
        // Both Work members go to the SOS screen.
        assertEquals(2, ((List<?>) next.getSerializableExtra("circleUserInfoList")).size());
    }

    @Test
    public void refusedLocationBringsThePermissionDialog() throws Exception {
        signIn(aliceData, true);
        MainActivity main = openHome();
        // With location not granted, opening home asks for it; the request code is reused to
        // answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // Two denials, one per permission in the request, bring the dialog checked below.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowDialog.getLatestDialog() instanceof LocationPermissionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void grantedLocationMovesOnToTheOtherPermissions() throws Exception {
        signIn(aliceData, true);
        MainActivity main = openHome();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();

        // Granted in the shadow first, so that later permission checks agree with the result
        // passed in.
        shadowOf(context).grantPermissions(LOCATION);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle(500);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("FirstDialogFragment"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof LocationPermissionDialog);
    }

    @Test
    public void aSoleMemberIsOfferedToInviteAndOthersAreAskedForLocationAllTheTimeTwiceADay() throws Exception {
        shadowOf(context).grantPermissions(LOCATION);
        signIn(aliceData, true);
        SpUtils.edit(context).putString("home_select_circle_id", home).commit();
        openHome();
        idle(500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LocationTipDialog);

        SpUtils.edit(context).putString("home_select_circle_id", work).commit();
        for (int start = 1; start <= 3; start++) {
            // Reset so a dialog from the previous start cannot satisfy this start's check.
            ShadowDialog.reset();
            openHome();
            idle(500);
            // start 1 and 2 expect AllowAllTheTimeDialog; start 3 expects any other dialog or
            // none.
            assertEquals(start <= 2, ShadowDialog.getLatestDialog() instanceof AllowAllTheTimeDialog);
        }
    }

    // ------------------------------------------------------------------ the update offer (remote config "force_upgrade")

    private static void setRemoteDefault(String key, String value) throws Exception {
        // Defaults are set asynchronously, so the test waits for the task and requires it to
        // succeed before opening the home.
        Task<Void> task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(key, value));
        waitFor(task::isComplete);
        assertTrue(task.isSuccessful());
    }

    @Test
    public void homeShowsTheForcedUpgrade() throws Exception {
        // versionCode 2 with force true: the home must show a ForceUpgradeDialog that cannot be
        // cancelled.
        setRemoteDefault("force_upgrade", "{\"versionCode\":2,\"force\":true,\"title\":\"New version\",\"content\":\"Please update\"}");
        // The home is opened as a visitor, with no user saved.
        SpUtils.edit(context).putBoolean("is_link_360_visitor", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ForceUpgradeDialog);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void noUpgradeOfferForTheInstalledVersion() throws Exception {
        // versionCode 0 must bring no upgrade dialog.
        setRemoteDefault("force_upgrade", "{\"versionCode\":0,\"force\":true}");
        SpUtils.edit(context).putBoolean("is_link_360_visitor", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ForceUpgradeDialog);
    }

    // ------------------------------------------------------------------ the circle refresher's rules

    @Test
    public void refresherTakesTheFirstCircleWhenTheSelectedOneIsGone() throws Exception {
        signIn(aliceData, true);
        Recorder recorder = new Recorder();
        // A bare activity is enough to get the refresher; the recorder is set on its callback
        // field directly.
        CircleRefresher refresher = CircleRefresher.getInstance(Robolectric.buildActivity(Activity.class).setup().get());
        refresher.callback = recorder;
        // An id of no circle alice is in must still give the first loaded circle and its members.
        refresher.refreshCircle("no-such-circle");
        waitFor(() -> recorder.circles != null);

        assertEquals(recorder.circles.get(0).getCircleId(), recorder.circle.getCircleId());
        assertEquals(recorder.circle.getUserList().size(), recorder.users.size());
    }

    @Test
    public void refresherFallsBackToTheSavedCirclesWithoutAServer() throws Exception {
        signIn(aliceData, true);
        // The base URL is pointed at a port with no server, so the refresher must fall back to the
        // saved circles and never report loaded ones.
        System.setProperty(ApiConfig.PROP_BASE_URL, "http://127.0.0.1:1/api");
        Recorder recorder = new Recorder();
        CircleRefresher refresher = CircleRefresher.getInstance(Robolectric.buildActivity(Activity.class).setup().get());
        refresher.callback = recorder;
        refresher.refreshCircle(work);
        waitFor(() -> recorder.savedLoaded);

        assertEquals(null, recorder.circles);
    }

    @Test
    public void alertSettingsFromTheServerGoToTheLocalTable() throws Exception {
        signIn(aliceData, true);
        // A low battery setting on bob, made by alice in Work, is stored on the server first.
        Map<String, Object> item = map("objectId", bob, "value1", "0", "unit", "0");
        Map<String, Object> body = map("userId", alice, "circleId", work, "key1", "LOW_BATTERY_ALERTS");
        body.put("list", Collections.singletonList(item));
        post("/user/upConfigureKV", body);

        ApiRequest request = new ApiRequest();
        request.callback = new ConfigureCallback(context);
        // The fetch asks with circleId and objectId "-1" and an empty key1; ConfigureCallback must
        // still write the Work/bob row locally.
        request.post(context, "/user/getConfigure", map("userId", alice, "circleId", "-1", "key1", "", "objectId", "-1"),
                ConfigureResultBean.class);
        List<List<SafetySettingsBean>> rows = new ArrayList<>();
        waitFor(() -> {
            // Each poll queries again and runs the main looper so the query's callback delivers;
            // it succeeds once the latest result holds a row.
            SafetySettingsDatabaseUtils.querySafetySettings(context, work, bob, "LOW_BATTERY_ALERTS", rows::add);
            shadowOf(Looper.getMainLooper()).idle();
            return !rows.isEmpty() && !rows.get(rows.size() - 1).isEmpty();
        });

        SafetySettingsBean row = rows.get(rows.size() - 1).get(0);
        assertEquals(alice, row.getFromUserId());
        assertEquals(bob, row.getToUserId());
    }

    @Test
    public void positionsMoveOnlyInsideMainlandChina() {
        // A point outside mainland China comes back exactly as given.
        double[] london = CoordinateConverter.convert(51.5, -0.12);
        assertEquals(51.5, london[0], 0);
        assertEquals(-0.12, london[1], 0);
        double[] beijing = CoordinateConverter.convert(39.9, 116.4);
        // A Beijing point is shifted north by 0.0005 to 0.003 degrees and east by 0.004 to 0.008
        // degrees.
        assertTrue(beijing[0] - 39.9 > 0.0005 && beijing[0] - 39.9 < 0.003);
        assertTrue(beijing[1] - 116.4 > 0.004 && beijing[1] - 116.4 < 0.008);
    }

    /**
     * Keeps the arguments of the last onCirclesLoaded call, and a flag for loadSavedCircles, for
     * the refresher tests to read.
     */
    static class Recorder implements CircleRefresher.RefreshCallback {
        List<String> circleIds;
        List<CircleInfoBean> circles;
        List<CircleUserInfoBean> users;
        List<FenceBean> fences;
        CircleInfoBean circle;
        CircleUserInfoBean me;
        boolean savedLoaded;

        @Override
        public void onCirclesLoaded(List<String> circleIds, List<CircleInfoBean> circles, List<CircleUserInfoBean> users,
                                    List<FenceBean> fences, CircleInfoBean circle, CircleUserInfoBean me) {
            this.circleIds = circleIds;
            this.circles = circles;
            this.users = users;
            this.fences = fences;
            this.circle = circle;
            this.me = me;
        }

        @Override
        public void loadSavedCircles() {
            savedLoaded = true;
        }
    }

    private static Map<String, Object> map(String... kv) {
        // Reads alternating keys and values; values stay Strings, and an odd count throws
        // ArrayIndexOutOfBoundsException at the last key.
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    private static void idle(long millis) {
        // Advances the main looper's virtual clock and runs what falls due; 0 runs only tasks
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The drawer slides open as the screen draws. */
    private static void drawFrames(MainActivity main) {
        // The 10x10 bitmap only gives draw a target; 30 draws 50 ms apart cover 1.5 virtual
        // seconds of sliding.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            main.getWindow().getDecorView().draw(canvas);
            idle(50);
        }
    }

    private JsonObject post(String path, Map<String, Object> body) throws Exception {
        // Sends to this test's server and returns the reply parsed as JSON.
        return TestSupport.post(server, path, body);
    }
}
