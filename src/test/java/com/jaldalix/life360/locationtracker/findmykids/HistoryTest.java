/*
 * Drives the app's profile editing, registration name step and location history screens under
 * Robolectric against a stub server started fresh for each test. Each test first registers alice
 * on the server and stores her id, nickname, server token and salt in the app's preferences. It
 * then acts on a screen and reads the outcome back from the server through post, or seeds uploads
 * for another member and checks what the history screen lists. Screens built through openHistory
 * or the home test are kept in screens and destroyed in tearDown. The server clock is shifted with
 * advanceClock to place uploads on earlier days.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.closeDatabase;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.idle;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldalix.life360.locationtracker.findmykids.activity.EditAvatarOrNameActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.JoinCircleActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.PersonalInfoSettingActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.HistoryLocationActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.MyCropActivity;
import com.jaldalix.life360.locationtracker.findmykids.adapter.HistoryLocationRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** Profile (name, avatar) and location history against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryTest {
    private StubServer server;
    private Context context;
    private String alice;
    /**
     * alice's registration data; signIn(aliceData) restores her as the signed-in user after
     * uploadAs has signed in someone else.
     */
    private JsonObject aliceData;
    /**
     * Controllers registered here are paused, stopped and destroyed in tearDown; screens built
     * directly with setup().get(), such as those from openProfile, are not added.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // closeDatabase runs before the server starts and again as the last step of tearDown, so
        // each test begins and ends with the database closed.
        closeDatabase();
        server = StubServer.start(0, 0);
        // Published under ApiConfig.PROP_BASE_URL before any screen is built, and cleared again in
        // tearDown.
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        // alice registers with an avatar URL; later tests expect it to stay unchanged unless a new
        // photo is uploaded.
        JsonObject a = post("/user/register", "userName", "alice", "nickName", "Alice",
                "filePath", "http://old/avatar.jpg").getAsJsonObject("data");
        alice = a.get("userId").getAsString();
        aliceData = a;
        // Signs the app in as alice with the same four preference keys that signIn writes.
        SpUtils.edit(context).putString("save_user_id", alice).putString("save_nick_name", "Alice")
                .putString("save_http_server_token", a.get("serverToken").getAsString())
                .putString("save_salt", a.get("salt").getAsString()).commit();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // The check-in test connects the IM client through TestSupport.connectIm; it is
        // disconnected before the server goes away.
        ImClient.INSTANCE.disconnect();
        server.stop();
        System.clearProperty(ApiConfig.PROP_BASE_URL);
        // The pause and the looper idle let background work that is still running finish before
        // closeDatabase.
        Thread.sleep(200);
        idle();
        closeDatabase();
    }

    /**
     * A name change is checked in three places: the server's nickName, the unchanged filePath, and
     * the save_nick_name preference.
     */
    @Test
    public void aNewNameIsSavedOnTheServer() throws Exception {
        EditAvatarOrNameActivity edit = openProfile();
        edit.binding.nameInput.setText("Alice B");
        edit.findViewById(R.id.btn_save).performClick();
        waitUntil(edit::isFinishing);

        JsonObject me = userInfo();
        assertEquals("Alice B", me.get("nickName").getAsString());
        assertEquals("http://old/avatar.jpg", me.get("filePath").getAsString());
        assertEquals("Alice B", SpUtils.getString(context, "save_nick_name", ""));
    }

    /**
     * The input keeps only the first 30 characters. The 32-character text loses its trailing 45,
     * leaving a to z plus 0123, and the counter reads 30/30.
     */
    @Test
    public void aNameTakesThirtyCharactersAtMost() throws Exception {
        EditAvatarOrNameActivity edit = openProfile();
        edit.binding.nameInput.setText("abcdefghijklmnopqrstuvwxyz012345");

        assertEquals("abcdefghijklmnopqrstuvwxyz0123", edit.binding.nameInput.getText().toString());
        assertEquals("30/30", edit.binding.titleText.getText().toString());
    }

    /**
     * The screen is opened with the name, avatar URL and account id passed as extras. An empty
     * name only raises a toast. A valid one saves both name and avatar on the server before
     * JoinCircleActivity is started.
     */
    @Test
    public void theRegistrationStepSavesTheNameAndAvatarThenGoesOnToJoinACircle() throws Exception {
        Intent intent = new Intent(context, PersonalInfoSettingActivity.class).putExtra("displayName", "Alice")
                .putExtra("avatarPhotoUrl", "http://new/avatar.jpg").putExtra("accountId", "alice");
        PersonalInfoSettingActivity register = Robolectric.buildActivity(PersonalInfoSettingActivity.class, intent).setup().get();
        register.binding.etName.setText("");
        register.findViewById(R.id.btn_continue).performClick();
        idle();
        assertEquals(context.getString(R.string.please_enter_your_name), ShadowToast.getTextOfLatestToast());

        register.binding.etName.setText("Alice R");
        register.findViewById(R.id.btn_continue).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // read it below.
        waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null);

        assertEquals(JoinCircleActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Alice R", userInfo().get("nickName").getAsString());
        assertEquals("http://new/avatar.jpg", userInfo().get("filePath").getAsString());
    }

    /**
     * Whitespace-only input counts as empty: the toast shows, the screen stays open and the server
     * keeps the name Alice.
     */
    @Test
    public void anEmptyNameIsRefused() throws Exception {
        EditAvatarOrNameActivity edit = openProfile();
        edit.binding.nameInput.setText("   ");
        edit.findViewById(R.id.btn_save).performClick();
        idle();

        assertEquals(context.getString(R.string.please_enter_your_name), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("Alice", userInfo().get("nickName").getAsString());
    }

    /**
     * A 400 by 200 red PNG is written to the cache and delivered as an album result. It then
     * passes through MyCropActivity and is saved as the new avatar.
     */
    @Test
    public void aPickedPhotoIsCroppedToASquareJpegAndUploadedAsTheAvatar() throws Exception {
        EditAvatarOrNameActivity edit = openProfile();
        File photo = new File(context.getCacheDir(), "photo.png");
        Bitmap wide = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(photo)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // onActivityResult is called directly with REQUEST_ALBUM, which makes the screen start
        // MyCropActivity for a result.
        edit.onActivityResult(ImagePicker.REQUEST_ALBUM, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent cropIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MyCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        MyCropActivity crop = Robolectric.buildActivity(MyCropActivity.class, cropIntent).setup().visible().get();
        // Done is pressed only after the crop view holds its image and has a measured width;
        // visible() lets the layout pass run.
        waitUntil(() -> crop.clipLayout.clipView.getDrawable() != null && crop.clipLayout.clipView.viewWidth > 0);
        crop.findViewById(R.id.btn_done).performClick();
        waitUntil(crop::isFinishing);
        // The crop result is handed back by hand; afterwards the screen holds a .jpg path as its
        // pending avatar.
        edit.onActivityResult(ImagePicker.REQUEST_CROP, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(edit.avatarPath.endsWith(".jpg"));

        edit.findViewById(R.id.btn_save).performClick();
        waitUntil(edit::isFinishing);

        String url = userInfo().get("filePath").getAsString();
        assertNotEquals("http://old/avatar.jpg", url);
        assertEquals(url, SpUtils.getString(context, "save_avatar_url", ""));
        // The uploaded file is fetched from its URL. It must start with the JPEG start-of-image
        // bytes and decode to a square, although the source was twice as wide as tall.
        byte[] jpeg = get(url);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg));
        assertTrue(image.getWidth() > 0);
        assertEquals(image.getWidth(), image.getHeight());
    }

    /**
     * The adapter is tested on its own in a plain AppCompatActivity. The navigation icon reports
     * the row's item to startNavigation, and the check-in area stays hidden until isSelf is set.
     */
    @Test
    public void aHistoryRowPlansARouteToItsPointAndOffersCheckInOnlyForOnesOwnHistory() {
        Activity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        HistoryLocationRecyclerViewAdapter adapter = new HistoryLocationRecyclerViewAdapter(host);
        LocationBean point = new LocationBean(1, 31.5, 121.25, "2024-03-05 08:00:00", "2024-03-05 09:30:00");
        LocationBean[] routed = new LocationBean[1];
        adapter.listener = new HistoryLocationRecyclerViewAdapter.LocationActionListener() {
            @Override
            public void showAddressPicker(LocationBean item) {
            }

            @Override
            public void startNavigation(LocationBean item) {
                routed[0] = item;
            }
        };
        adapter.totalCount = 1;
        adapter.setItems(new java.util.ArrayList<>(java.util.Collections.singletonList(point)));
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Measuring and laying out the list by hand makes it create and bind its rows without a
        // window.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        android.view.View row = list.getChildAt(0);
        assertEquals(android.view.View.GONE, row.findViewById(R.id.cl_location_push).getVisibility());
        row.findViewById(R.id.iv_navigation).performClick();
        assertEquals(point, routed[0]);

        adapter.isSelf = true;
        // Setting the adapter again makes the list rebind its row, so the changed isSelf takes
        // effect.
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(android.view.View.VISIBLE, list.getChildAt(0).findViewById(R.id.cl_location_push).getVisibility());
    }

    // ------------------------------------------------------------------ location history

    @Test
    public void aMembersUploadedLocationsShowAsThatDaysHistory() throws Exception {
        // bob uploads three points today: 31.2304 and 31.2305 at the same moment, then 31.2404 a
        // minute later. He also uploads 30.5 one day earlier. alice's 30-day order on the circle
        // gives her the full list. Today shows two rows, newest first: 31.2404 with point type 3,
        // then 31.2304 with point type 1. 31.2305 gets no row of its own.
        JsonObject bob = register("bob", "Bob");
        String circleId = createCircle("Home", bob);
        post("/circle/createOrder", "userId", alice, "circleId", circleId, "days", "30");
        uploadAs(bob, circleId, 31.2304, 121.4737);
        uploadAs(bob, circleId, 31.2305, 121.4737);
        server.advanceClock(60_000);
        uploadAs(bob, circleId, 31.2404, 121.4837);
        // Moving the clock back a day places the 30.5 upload on yesterday; the next line restores
        // the clock before the screen opens.
        server.advanceClock(-DAY);
        uploadAs(bob, circleId, 30.5, 120.5);
        server.advanceClock(DAY);
        // uploadAs left bob signed in, so alice is signed in again before the screen opens.
        signIn(aliceData);

        HistoryLocationActivity history = openHistory(circleId, id(bob));
        assertEquals("Bob", history.binding.tvName.getText().toString());
        assertEquals(2, history.historyAdapter.getItemCount());
        assertEquals(31.2404, history.historyAdapter.items.get(0).getLatitude(), 1e-9);
        assertEquals(3, history.historyAdapter.items.get(0).getPointType());
        assertEquals(31.2304, history.historyAdapter.items.get(1).getLatitude(), 1e-9);
        assertEquals(1, history.historyAdapter.items.get(1).getPointType());
        assertEquals(2, history.routePoints.size());
        assertEquals(android.view.View.VISIBLE, history.binding.clCard.getVisibility());
        assertEquals(android.view.View.GONE, history.binding.clNoVip.getRoot().getVisibility());

        // A tapped stop opens the cards, latest last; back returns to the overview.
        history.binding.recyclerView.getChildAt(1).performClick();
        // Tapping row 1, the older stop, slides the overview card out and the pager cards in; the
        // slides are run to their ends before the visibility checks.
        playAnimations(history.binding.clCard, history.binding.clVpCard);
        assertFalse(history.isOverviewMode);
        assertEquals(android.view.View.VISIBLE, history.binding.clVpCard.getVisibility());
        assertEquals(android.view.View.GONE, history.binding.clCard.getVisibility());
        assertEquals(0, history.binding.viewPager.getCurrentItem());
        history.binding.viewPager.setCurrentItem(1);
        // Idling three seconds lets the camera settle on page 1's point, the 31.2404 stop.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(31.2404, history.googleMap.getCameraPosition().target.latitude, 1e-6);
        history.onBackPressed();
        playAnimations(history.binding.clVpCard, history.binding.clCard);
        assertTrue(history.isOverviewMode);
        assertEquals(android.view.View.VISIBLE, history.binding.clCard.getVisibility());
        assertEquals(android.view.View.GONE, history.binding.clVpCard.getVisibility());

        // Yesterday holds only the 30.5 upload.
        pickDay(history, R.id.iv_calendar, TimeUtils.getDaysAgo(1));
        assertEquals(1, history.historyAdapter.getItemCount());
        assertEquals(30.5, history.historyAdapter.items.get(0).getLatitude(), 1e-9);
        // A late address for the other day's first point stays off this day's point.
        history.geocoderHelper.callback.onSuccess(31.2404, 121.4837, "Other day's street");
        assertNotEquals("Other day's street", history.historyAdapter.items.get(0).getAddress());

        // Two days ago has no uploads, so the empty view shows.
        pickDay(history, R.id.iv_calendar, TimeUtils.getDaysAgo(2));
        assertEquals(0, history.historyAdapter.getItemCount());
        assertEquals(android.view.View.VISIBLE, history.binding.clEmpty.getRoot().getVisibility());
    }

    @Test
    public void aFreeUserSeesOnlyTheLatestPointAndNoListOrRouteOnOtherDays() throws Exception {
        // With no order, alice gets the free view. There is no list card, only a first-item card
        // whose address text holds the latest point's coordinates, 31.2404, plus a navigation
        // button.
        JsonObject bob = register("bob", "Bob");
        String circleId = createCircle("Home", bob);
        uploadAs(bob, circleId, 31.2304, 121.4737);
        uploadAs(bob, circleId, 31.2404, 121.4837);
        server.advanceClock(-DAY);
        uploadAs(bob, circleId, 30.5, 120.5);
        server.advanceClock(DAY);
        signIn(aliceData);

        HistoryLocationActivity history = openHistory(circleId, id(bob));
        assertFalse(history.isOwnerView());
        assertEquals(android.view.View.GONE, history.binding.clCard.getVisibility());
        assertEquals(android.view.View.VISIBLE, history.binding.clNoVip.groupFirstItemView.getVisibility());
        assertEquals(android.view.View.VISIBLE, history.binding.clNoVip.ivNoVipBg.getVisibility());
        String first = history.binding.clNoVip.clFirstItem.tvAddress.getText().toString();
        assertTrue(first, first.contains("31.2404"));
        assertEquals(android.view.View.VISIBLE, history.binding.clNoVip.clFirstItem.ivNavigation.getVisibility());

        // On another day the free view shows the picked date and the not-today background instead
        // of a list.
        pickDay(history, R.id.iv_calendar_no_vip, TimeUtils.getDaysAgo(1));
        assertEquals(TimeUtils.getDaysAgo(1), history.binding.clNoVip.tvDateNoVip.getText().toString());
        assertEquals(android.view.View.VISIBLE, history.binding.clNoVip.ivNoVipNotTodayBg.getVisibility());
        assertEquals(android.view.View.GONE, history.binding.clCard.getVisibility());
        assertFalse(history.isOwnerView());

        // A personal VIP sees the full list for the last three days only.
        post("/user/submitOrder", "userId", alice, "days", "30");
        // The order is placed after the first screen opened, so a new screen is built to pick it
        // up; today it lists the same two rows.
        HistoryLocationActivity vip = openHistory(circleId, id(bob));
        assertTrue(vip.isOwnerView());
        assertEquals(2, vip.historyAdapter.getItemCount());
        // Three days ago lies outside the span, so isOwnerView turns false and the free view
        // returns.
        pickDay(vip, R.id.iv_calendar, TimeUtils.getDaysAgo(3));
        assertFalse(vip.isOwnerView());
        assertEquals(android.view.View.VISIBLE, vip.binding.clNoVip.getRoot().getVisibility());
    }

    @Test
    public void aCheckInOfOnesOwnLatestPointReachesTheCircleChat() throws Exception {
        // alice uploads her own point and stores the circle under home_select_circle_id, and the
        // IM client is connected before the screen opens.
        JsonObject bob = register("bob", "Bob");
        String circleId = createCircle("Home", bob);
        uploadAs(aliceData, circleId, 31.2304, 121.4737);
        signIn(aliceData);
        SpUtils.edit(context).putString("home_select_circle_id", circleId).commit();
        TestSupport.connectIm(context);

        HistoryLocationActivity history = openHistory(circleId, alice);
        // On one's own history the chat button is hidden, and the first-item card carries the
        // check-in area.
        assertEquals(android.view.View.GONE, history.binding.ivChat.getVisibility());
        android.view.View checkIn = history.binding.clNoVip.clFirstItem.clLocationPush;
        assertEquals(android.view.View.VISIBLE, checkIn.getVisibility());
        checkIn.performClick();
        // The check-in asks for confirmation first, and the positive button is pressed to send it.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        // The message is found in the stub IM server's log. It is a group message to the circle
        // id, from alice, whose JSON content carries her latitude.
        waitUntil(() -> checkInMessage() != null);
        Map<String, Object> sent = checkInMessage();
        assertEquals(circleId, sent.get("toId"));
        assertEquals(alice, sent.get("fromId"));
        JsonObject content = JsonParser.parseString((String) sent.get("content")).getAsJsonObject();
        assertEquals(31.2304, content.get("latitude").getAsDouble(), 1e-9);
    }

    /**
     * Runs under TestMyApplication with location permissions granted so MainActivity can start and
     * load a circle. The drawer must show the new name after saving, while the same home screen
     * stays open.
     */
    @Test
    @Config(application = com.jaldalix.life360.locationtracker.findmykids.application.TestMyApplication.class)
    public void aNewNameIsShownInTheHomeDrawer() throws Exception {
        createCircle("Home", register("bob", "Bob"));
        signIn(aliceData);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class));
        screens.add(home);
        MainActivity main = home.setup().get();
        // currentCircle becomes non-null once the home screen has loaded a circle; the drawer name
        // is read only after that.
        waitUntil(() -> main.currentCircle != null);
        android.widget.TextView drawerName = main.findViewById(R.id.tv_name);
        assertEquals("Alice", drawerName.getText().toString());

        main.findViewById(R.id.avatarImageView).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditAvatarOrNameActivity.class.getName(), intent.getComponent().getClassName());
        EditAvatarOrNameActivity edit = Robolectric.buildActivity(EditAvatarOrNameActivity.class, intent).setup().get();
        edit.binding.nameInput.setText("Alice Smith");
        edit.findViewById(R.id.btn_save).performClick();
        waitUntil(edit::isFinishing);
        waitUntil(() -> "Alice Smith".equals(drawerName.getText().toString()));
    }

    // ------------------------------------------------------------------ helpers

    private static final long DAY = 24 * 3600_000L;

    /**
     * Registers another user and returns the data object; id and signIn read its userId, nickName,
     * serverToken and salt.
     */
    private JsonObject register(String userName, String nickName) throws Exception {
        return post("/user/register", "userName", userName, "nickName", nickName).getAsJsonObject("data");
    }

    private static String id(JsonObject user) {
        return user.get("userId").getAsString();
    }

    /** alice's circle, which the given member joins. */
    private String createCircle(String name, JsonObject member) throws Exception {
        // alice creates the circle and the member then joins it, so both appear in getCircleUsers.
        String circleId = post("/circle/createCircle", "userId", alice, "circleName", name).getAsJsonObject("data")
                .get("circleId").getAsString();
        post("/circle/joinCircle", "userId", id(member), "circleId", circleId);
        return circleId;
    }

    /**
     * Overwrites the signed-in user's id, nickname, server token and salt; other keys such as
     * home_select_circle_id are left as they are.
     */
    private void signIn(JsonObject user) {
        SpUtils.edit(context).putString("save_user_id", id(user)).putString("save_nick_name", user.get("nickName").getAsString())
                .putString("save_http_server_token", user.get("serverToken").getAsString())
                .putString("save_salt", user.get("salt").getAsString()).commit();
    }

    /** The user's phone reports a position the way the location service does. */
    private void uploadAs(JsonObject user, String circleId, double lat, double lng) throws Exception {
        // Leaves the uploader signed in afterwards. It then waits until the server's member record
        // shows exactly these coordinates. Any exception while polling, including a member not yet
        // listed, counts as not yet.
        signIn(user);
        LocationReporter.uploadLocation(context, lat, lng, 80);
        waitUntil(() -> {
            try {
                CircleUserInfoBean m = member(circleId, id(user));
                return m.getLatitude() == lat && m.getLongitude() == lng;
            } catch (Exception e) {
                return false;
            }
        });
    }

    private CircleUserInfoBean member(String circleId, String userId) throws Exception {
        // Scans the circle's members in the order the server returns them; returns null when
        // userId is absent.
        for (com.google.gson.JsonElement e : post("/circle/getCircleUsers", "circleId", circleId).getAsJsonArray("data")) {
            if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) {
                return new Gson().fromJson(e, CircleUserInfoBean.class);
            }
        }
        return null;
    }

    /** The history screen as the home map opens it for a member: the member, oneself in that circle, the circle. */
    private HistoryLocationActivity openHistory(String circleId, String userId) throws Exception {
        // The circle info is the first entry of the array getCircleInfo returns for alice. The
        // member and alice's own record are fetched fresh, so they carry the latest uploaded
        // coordinates.
        JsonObject info = post("/circle/getCircleInfo", "circleId", circleId, "userId", alice).getAsJsonArray("data")
                .get(0).getAsJsonObject();
        Intent intent = new Intent(context, HistoryLocationActivity.class).putExtra("data", member(circleId, userId))
                .putExtra("myCircleUserInfoBean", member(circleId, alice))
                .putExtra("circleInfo", new Gson().fromJson(info, CircleInfoBean.class));
        ActivityController<HistoryLocationActivity> controller = Robolectric.buildActivity(HistoryLocationActivity.class, intent);
        screens.add(controller);
        HistoryLocationActivity history = controller.setup().get();
        // The screen counts as ready once the map is available and its loading dialog has closed.
        waitUntil(() -> history.googleMap != null && !history.loadingDialog.isShowing());
        return history;
    }

    /** Plays the slide animations of the given views to their ends, one after another, as the screen's frames would. */
    private static void playAnimations(android.view.View... views) {
        // The first getTransformation starts each animation at the current time, and the second
        // drives it 10 seconds on. The main looper is then idled for three seconds before the next
        // view.
        for (android.view.View view : views) {
            android.view.animation.Animation animation = view.getAnimation();
            long now = android.os.SystemClock.uptimeMillis();
            if (animation != null) {
                animation.getTransformation(now, new android.view.animation.Transformation());
                animation.getTransformation(now + 10_000, new android.view.animation.Transformation());
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        }
    }

    /** Opens the calendar with the given button and picks a day. */
    private void pickDay(HistoryLocationActivity history, int button, String day) throws Exception {
        // The dialog is reached through CalendarDialog.instance, and its listener is called
        // directly with the day string from TimeUtils.getDaysAgo. The method returns once the
        // loading dialog has closed.
        history.findViewById(button).performClick();
        assertTrue(CalendarDialog.instance.isShowing());
        CalendarDialog.instance.listener.onDateSelected(day);
        waitUntil(() -> !history.loadingDialog.isShowing());
    }

    private Map<String, Object> checkInMessage() {
        // Returns the first group chat message of content type 208 in the stub IM log, or null
        // while none has arrived. The type is compared through Number because the parsed value's
        // numeric class is not fixed.
        for (Map<String, Object> m : server.im().messages()) {
            if ("chat_group_message".equals(m.get("type")) && m.get("msgContentType") instanceof Number
                    && ((Number) m.get("msgContentType")).intValue() == 208) {
                return m;
            }
        }
        return null;
    }

    private EditAvatarOrNameActivity openProfile() {
        // The profile screen gets a bean built locally with alice's id, nickname and old avatar,
        // not one fetched from the server. Its controller is not added to screens.
        CircleUserInfoBean me = new CircleUserInfoBean();
        me.setUserId(alice);
        me.setNickName("Alice");
        me.setFilePath("http://old/avatar.jpg");
        Intent intent = new Intent(context, EditAvatarOrNameActivity.class).putExtra("data", me);
        return Robolectric.buildActivity(EditAvatarOrNameActivity.class, intent).setup().get();
    }

    private JsonObject userInfo() throws Exception {
        return post("/user/getUserInfo", "userId", alice).getAsJsonObject("data");
    }

    private byte[] get(String url) throws Exception {
        // Reads the whole body at the URL; used to fetch the uploaded avatar from the stub.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private JsonObject post(String path, String... kv) throws Exception {
        // All server calls go through TestSupport.post with alternating key and value strings.
        return TestSupport.post(server, path, kv);
    }
}
