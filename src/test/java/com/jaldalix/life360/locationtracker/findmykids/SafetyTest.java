/*
 * Drives the safety tab and its low-battery, over-speed, family-offline and location-sharing
 * screens under Robolectric. It checks what they store on the stub backend, read back with
 * setting(), and in the local safety-settings table, read back with localRows(). Each test first
 * loads the circle into CircleDataManager with loadCircle, and tests that need a paid circle call
 * makePremium before that. Screens are reached as a user would: openTab hosts a fresh
 * SafetyFragment, tapEntry taps an entry and captures the Intent it starts, and start launches
 * that activity. click and waitUntil let the main looper and the screens' asynchronous loads and
 * saves finish.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.background;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.data;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.idle;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.map;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.message;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.req;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.jaldalix.life360.locationtracker.findmykids.activity.ChatActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.FamilyOfflineAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.LocationSharingActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.LowBatteryAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.OverSpeedAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipMergeSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.dialog.SaveSettingDialog;
import com.jaldalix.life360.locationtracker.findmykids.dialog.SelectSpeedDialog;
import com.jaldalix.life360.locationtracker.findmykids.fragment.SafetyFragment;
import com.jaldalix.life360.locationtracker.findmykids.service.MyFirebaseMessagingService;
import com.jaldalix.life360.locationtracker.findmykids.views.MySeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Json;

/** The safety tab, its alert screens and the alerts they set, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class SafetyTest extends FamilyCircleTest {

    // ------------------------------------------------------------------ the tab

    @Test
    public void safetyTabEntriesOpenEachAlertScreenWithTheCurrentCircle() {
        loadCircle();
        SafetyFragment tab = openTab();
        assertEquals(View.VISIBLE, tab.binding.clImportantPermission.clLocation.getVisibility());

        // All four taps use the same fragment. Low battery and location sharing receive only the
        // circle name, while over-speed and family offline receive the whole CircleInfoBean, whose
        // id is checked.
        Intent lowBattery = tapEntry(tab, R.id.cl_safety_low_battery_alerts);
        assertEquals(LowBatteryAlertsActivity.class.getName(), lowBattery.getComponent().getClassName());
        assertEquals("Family", lowBattery.getStringExtra("circleName"));
        Intent overSpeed = tapEntry(tab, R.id.cl_safety_over_speed_alerts);
        assertEquals(OverSpeedAlertsActivity.class.getName(), overSpeed.getComponent().getClassName());
        assertEquals(circleId, ((CircleInfoBean) overSpeed.getSerializableExtra("circleInfoBean")).getCircleId());
        Intent offline = tapEntry(tab, R.id.cl_safety_family_offline_alerts);
        assertEquals(FamilyOfflineAlertsActivity.class.getName(), offline.getComponent().getClassName());
        assertEquals(circleId, ((CircleInfoBean) offline.getSerializableExtra("circleInfoBean")).getCircleId());
        Intent sharing = tapEntry(tab, R.id.cl_safety_location_sharing);
        assertEquals(LocationSharingActivity.class.getName(), sharing.getComponent().getClassName());
        assertEquals("Family", sharing.getStringExtra("circleName"));
    }

    @Test
    public void aVisitorSeesNoSaveButtonAndIsAskedToSignInFromEachScreen() {
        // commit writes synchronously, so the visitor flag is stored before the circle loads and
        // before any screen reads it.
        SpUtils.getEditor(app).putBoolean("is_link_360_visitor", true).commit();
        loadCircle();
        int[] entries = {R.id.cl_safety_low_battery_alerts, R.id.cl_safety_over_speed_alerts,
                R.id.cl_safety_family_offline_alerts, R.id.cl_safety_location_sharing};
        for (int entry : entries) {
            // openFromTab hosts a new tab on each pass, so every screen is opened from a fresh
            // fragment.
            Activity screen = openFromTab(entry);
            View save = screen.findViewById(R.id.btn_save);
            // Passes whether a layout has no btn_save at all or has one that is hidden.
            assertTrue(save == null || save.getVisibility() == View.GONE);
            click(screen.findViewById(R.id.cl_add_a_new_member));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The screen's class name is the failure message, so a failing pass names its screen.
            assertNotNull(screen.getClass().getSimpleName(), next);
            assertEquals(AppUtils.LOGIN_ACTIVITY, next.getComponent().getClassName());
        }
    }

    // ------------------------------------------------------------------ low battery

    @Test
    public void lowBatteryMembersAreSavedAndShownOnReopen() {
        loadCircle();
        LowBatteryAlertsActivity screen = openFromTab(R.id.cl_safety_low_battery_alerts);
        // The list fills asynchronously and ends with one row, the other member; the current user
        // is not listed.
        waitUntil(() -> screen.adapter.items.size() == 1);
        assertEquals(otherId, screen.adapter.items.get(0).getUserId());
        assertFalse(screen.adapter.items.get(0).isChecked());

        // Tapping row 0 marks the member, and btn_save then sends the choice.
        clickRow(screen.binding.recyclerView, 0);
        click(screen.binding.btnSave);
        // The screen finishes once the save completes, so waiting for isFinishing also waits for
        // the server call.
        waitUntil(screen::isFinishing);

        assertEquals("1", setting("LOW_BATTERY_ALERTS", otherId).get("value1"));
        // The local row can arrive after the server entry, so it is polled; its toUserId is the
        // watched member.
        waitUntil(() -> localRows("LOW_BATTERY_ALERTS").size() == 1);
        assertEquals(otherId, localRows("LOW_BATTERY_ALERTS").get(0).getToUserId());
        // A fresh screen reads the saved choice back and shows the row checked.
        LowBatteryAlertsActivity again = openFromTab(R.id.cl_safety_low_battery_alerts);
        waitUntil(() -> again.adapter.items.size() == 1);
        assertTrue(again.adapter.items.get(0).isChecked());
    }

    // ------------------------------------------------------------------ over-speed

    @Test
    public void overSpeedOnWithALimitIsSavedAndShownAndOffRemovesIt() {
        makePremium();
        loadCircle();
        OverSpeedAlertsActivity screen = openOverSpeed();
        // Tapping row 0 opens the speed dialog for the other member; its switch starts off because
        // nothing is saved yet.
        SelectSpeedDialog dialog = openSpeedDialog(screen);
        assertFalse(dialog.binding.cbSwitch.isChecked());
        // Switching on checks the adapter item at once with a default limit of 40.
        click(dialog.binding.cbSwitch);
        assertTrue(screen.adapter.items.get(0).isChecked());
        assertEquals(40, screen.adapter.items.get(0).getOverSpeed());
        // A drag far past either end of the 400-pixel track clamps the limit: +10000 gives 100 and
        // -10000 gives 20.
        drag(dialog.binding.seekBar, 10000);
        assertEquals(100, screen.adapter.items.get(0).getOverSpeed());
        drag(dialog.binding.seekBar, -10000);
        assertEquals(20, screen.adapter.items.get(0).getOverSpeed());
        drag(dialog.binding.seekBar, 10000);
        // The dialog's save closes it; the server is checked only after the screen's own btn_save.
        click(dialog.binding.btnSave);
        assertFalse(dialog.isShowing());
        click(screen.binding.btnSave);
        waitUntil(screen::isFinishing);
        // value1 holds the limit as text, so a limit of 100 is stored as "100", and the local
        // row's value is 100.
        assertEquals("100", setting("OVER_SPEED_ALERTS", otherId).get("value1"));
        waitUntil(() -> localRows("OVER_SPEED_ALERTS").size() == 1);
        assertEquals(100, localRows("OVER_SPEED_ALERTS").get(0).getValue());

        OverSpeedAlertsActivity again = openOverSpeed();
        assertTrue(again.adapter.items.get(0).isChecked());
        assertEquals(100, again.adapter.items.get(0).getOverSpeed());
        // The row shows the stored limit followed by mph.
        assertEquals("100mph", ((TextView) again.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_speed)).getText().toString());
        SelectSpeedDialog reopened = openSpeedDialog(again);
        assertTrue(reopened.binding.cbSwitch.isChecked());
        // Turning the switch off and saving deletes the setting: the server query returns null and
        // the local rows empty out.
        click(reopened.binding.cbSwitch);
        click(again.binding.btnSave);
        waitUntil(again::isFinishing);
        assertNull(setting("OVER_SPEED_ALERTS", otherId));
        waitUntil(() -> localRows("OVER_SPEED_ALERTS").isEmpty());
        assertFalse(openOverSpeed().adapter.items.get(0).isChecked());
    }

    @Test
    public void aFreeUsersOverSpeedAndOfflineSavesLeadToTheSubscriptionScreen() {
        // Without makePremium the circle is free. Saving either screen starts
        // VipMergeSubscribeActivity tagged with the page it came from, the screen stays open, and
        // the server gets neither setting.
        loadCircle();
        OverSpeedAlertsActivity speed = openOverSpeed();
        click(openSpeedDialog(speed).binding.cbSwitch);
        click(speed.binding.btnSave);
        Intent next = shadowOf(speed).getNextStartedActivity();
        assertEquals(VipMergeSubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("over_speed_page", next.getStringExtra("buriedPointParameters"));
        assertFalse(speed.isFinishing());

        FamilyOfflineAlertsActivity offline = openOffline();
        clickRow(offline.binding.recyclerView, 0);
        click(offline.binding.btnSave);
        next = shadowOf(offline).getNextStartedActivity();
        assertEquals(VipMergeSubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("offline_alert_page", next.getStringExtra("buriedPointParameters"));
        assertNull(setting("OVER_SPEED_ALERTS", otherId));
        assertNull(setting("FAMILY_OFFLINE_ALERTS", otherId));
    }

    // ------------------------------------------------------------------ family offline

    @Test
    public void familyOfflineMembersAreSavedAndShownOnReopenInAPremiumCircle() {
        // This screen is used after makePremium; in a free circle its save leads to the
        // subscription screen instead, as the previous test shows.
        makePremium();
        loadCircle();
        FamilyOfflineAlertsActivity screen = openOffline();
        assertFalse(screen.adapter.items.get(0).isChecked());
        clickRow(screen.binding.recyclerView, 0);
        click(screen.binding.btnSave);
        waitUntil(screen::isFinishing);
        assertEquals("1", setting("FAMILY_OFFLINE_ALERTS", otherId).get("value1"));

        FamilyOfflineAlertsActivity again = openOffline();
        assertTrue(again.adapter.items.get(0).isChecked());
    }

    // ------------------------------------------------------------------ location sharing

    @Test
    public void locationSharingOffAndOnIsSavedAndShownOnReopen() {
        // Location sharing starts on for the current user, and the list of sharing members holds
        // just the other member.
        loadCircle();
        LocationSharingActivity screen = openSharing();
        assertTrue(screen.binding.cbSwitch.isChecked());
        assertEquals(1, screen.turnOnAdapter.items.size());
        assertEquals(otherId, screen.turnOnAdapter.items.get(0).getUserId());

        // Tapping the user's own row saves at once, with no save button: this user's server entry
        // becomes value1 "0" and the switch turns off.
        click(screen.binding.clMe);
        waitUntil(() -> setting("LOCATION_SHARING", meId) != null);
        assertEquals("0", setting("LOCATION_SHARING", meId).get("value1"));
        assertFalse(screen.binding.cbSwitch.isChecked());
        // The others see it in the member list.
        List<Object> seen = list(stub.backend().circleUsers(req(Json.obj("userId", otherId, "circleId", circleId))).get("data"));
        // Read as the other member, the member list flags isCloseLocationSharing true for this
        // user and false for everyone else.
        for (Object member : seen) {
            assertEquals(meId.equals(map(member).get("userId")), map(member).get("isCloseLocationSharing"));
        }

        LocationSharingActivity again = openSharing();
        assertFalse(again.binding.cbSwitch.isChecked());
        // Tapping again switches sharing back on; it is stored as value1 "1" and shown on the next
        // open.
        click(again.binding.clMe);
        waitUntil(() -> "1".equals(setting("LOCATION_SHARING", meId).get("value1")));
        assertTrue(openSharing().binding.cbSwitch.isChecked());
    }

    // ------------------------------------------------------------------ unsaved changes

    @Test
    public void leavingWithUnsavedChangesAsksToSave() {
        // Back with no change finishes the low-battery screen at once. After a change, the screen
        // stays open behind SaveSettingDialog, whose btn_save stores the change and finishes, and
        // whose btn_no finishes without storing.
        makePremium();
        loadCircle();
        LowBatteryAlertsActivity battery = openFromTab(R.id.cl_safety_low_battery_alerts);
        waitUntil(() -> battery.adapter.items.size() == 1);
        click(battery.findViewById(R.id.iv_back));
        assertTrue(battery.isFinishing());

        LowBatteryAlertsActivity changed = openFromTab(R.id.cl_safety_low_battery_alerts);
        waitUntil(() -> changed.adapter.items.size() == 1);
        clickRow(changed.binding.recyclerView, 0);
        click(changed.findViewById(R.id.iv_back));
        // The changed screen must not finish on back, because it waits for the user's answer.
        assertFalse(changed.isFinishing());
        click(saveDialog().binding.getRoot().findViewById(R.id.btn_save));
        waitUntil(changed::isFinishing);
        assertEquals("1", setting("LOW_BATTERY_ALERTS", otherId).get("value1"));

        OverSpeedAlertsActivity speed = openOverSpeed();
        click(openSpeedDialog(speed).binding.cbSwitch);
        // The system back path asks too; idle lets the dialog show before it is looked up.
        speed.onBackPressed();
        idle();
        click(saveDialog().binding.getRoot().findViewById(R.id.btn_no));
        assertTrue(speed.isFinishing());
        // Choosing btn_no leaves the server without an over-speed setting.
        assertNull(setting("OVER_SPEED_ALERTS", otherId));

        FamilyOfflineAlertsActivity offline = openOffline();
        clickRow(offline.binding.recyclerView, 0);
        click(offline.findViewById(R.id.iv_back));
        click(saveDialog().binding.getRoot().findViewById(R.id.btn_save));
        waitUntil(offline::isFinishing);
        assertEquals("1", setting("FAMILY_OFFLINE_ALERTS", otherId).get("value1"));
    }

    // ------------------------------------------------------------------ the alerts themselves

    @Test
    public void aWatchedMembersLowBatteryOverSpeedAndGoingOfflineReachTheWatcherOnly() throws Exception {
        // Watches the other member for all three alerts, then checks who hears about that member's
        // events: the watcher gets pushes and notifications, and the circle chat gets three system
        // lines.
        makePremium();
        loadCircle();
        LowBatteryAlertsActivity battery = openFromTab(R.id.cl_safety_low_battery_alerts);
        clickRow(battery.binding.recyclerView, 0);
        click(battery.binding.btnSave);
        OverSpeedAlertsActivity speed = openOverSpeed();
        click(openSpeedDialog(speed).binding.cbSwitch);
        click(speed.binding.btnSave);
        FamilyOfflineAlertsActivity offline = openOffline();
        clickRow(offline.binding.recyclerView, 0);
        click(offline.binding.btnSave);
        waitUntil(() -> battery.isFinishing() && speed.isFinishing() && offline.isFinishing()
                && localRows("LOW_BATTERY_ALERTS").size() == 1 && localRows("OVER_SPEED_ALERTS").size() == 1);
        // A third member joins the circle without watching anyone, so no push is expected for its
        // token.
        String thirdId = (String) data(stub.backend().register(req(Json.obj("userName", "third@test", "tokenId", "tokenThird")))).get("userId");
        stub.backend().joinCircle(req(Json.obj("userId", thirdId, "circleId", circleId)));
        // Both sockets stay open; closing otherPhone later produces the offline chat line.
        BufferedReader third = imAs(thirdId), otherPhone = imAs(otherId);
        ChatActivity chat = openCircleChat();

        // The other member's phone reports 4%, then 3% two kilometres further a minute later.
        stub.backend().uploadLocation(req(Json.obj("userId", otherId, "latitude", 40.0, "longitude", -74.0, "electricity", 4)));
        // Worked speed: 0.018 degrees of latitude is about 2.0 km, covered in 60 s of stub clock.
        // That is about 120 km/h, or 74.6 mph, which is inside the 70 to 76 band checked below and
        // above the default 40 limit saved above.
        stub.advanceClock(60_000);
        stub.backend().uploadLocation(req(Json.obj("userId", otherId, "latitude", 40.018, "longitude", -74.0, "electricity", 3)));

        List<Map<String, Object>> sent = stub.fcmSent();
        // Exactly two pushes go out, both to this user's tokenMe. The first is a low-battery push
        // for the report at 4%; there is none for the later report at 3%; the second is the speed
        // push.
        assertEquals(2, sent.size());
        assertEquals("tokenMe", message(sent.get(0)).get("token"));
        assertEquals("tokenMe", message(sent.get(1)).get("token"));
        Map<String, Object> low = map(message(sent.get(0)).get("data")), fast = map(message(sent.get(1)).get("data"));
        assertEquals("4", low.get("battery"));
        long mph = Long.parseLong((String) fast.get("speed"));
        // The speed is checked against a band because it is derived from the distance between two
        // points.
        assertTrue(String.valueOf(mph), mph > 70 && mph < 76);
        // Reports the app's process as IMPORTANCE_CACHED, the background state in which both
        // pushes are expected to post notifications.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        // The stub only records pushes, so each one is handed to the app's push service by
        // receive().
        receive(low);
        waitUntil(() -> notifications().contains("Other: Phone battery drops below 10%"));
        receive(fast);
        waitUntil(() -> notifications().contains("Other: Driving speed is over " + mph + " mph"));

        // Closing the other member's socket is what the third chat line waits on.
        otherPhone.close();
        // The system lines arrive in order: battery, speed, offline.
        waitUntil(() -> chatLines(chat).size() == 3);
        assertTrue(chatLines(chat).get(0).startsWith("Other's Phone battery drops below 10% "));
        assertEquals("Other Driving speed is over " + mph + " mph", chatLines(chat).get(1));
        assertTrue(chatLines(chat).get(2).startsWith("Other is offline the circle at "));
        String line;
        // Skips the third member's earlier socket traffic up to the first chat_group_message,
        // which must carry content type 204, one of the three kinds chatLines keeps.
        do {
            line = third.readLine();
        } while (!line.contains("chat_group_message"));
        assertEquals(204, ((Number) Json.parseObject(line).get("msgContentType")).intValue());
        third.close();
    }

    // ------------------------------------------------------------------ helpers

    /** The current circle as the home screen loads it into the session. */
    private void loadCircle() {
        // ApiRequest reports its result through callback, and done collects it so the test can
        // wait for exactly one answer. The first circle and a copy of its member list then go into
        // CircleDataManager.
        List<Object> done = new ArrayList<>();
        ApiRequest request = new ApiRequest();
        request.callback = done::add;
        request.getCircleInfo(app, circleId);
        waitUntil(() -> done.size() == 1);
        CircleInfoBean circle = ((CircleInfoResultBean) done.get(0)).getData().get(0);
        CircleDataManager.getInstance().currentCircle = circle;
        CircleDataManager.getInstance().setCircleUsers(new ArrayList<>(circle.getUserList()));
    }

    private void makePremium() {
        // Places a 30-day order of type 1 for this circle as the current user on the stub. Callers
        // run it before loadCircle, so the circle is fetched after the order exists.
        stub.backend().circleOrder(req(Json.obj("circleId", circleId, "userId", meId, "type", 1, "days", 30)));
    }

    private SafetyFragment openTab() {
        // A bare FragmentActivity is enough to host the tab. commitNow attaches the fragment and
        // creates its view before returning, and idle runs what it posted.
        FragmentActivity host = start(FragmentActivity.class, new Intent(app, FragmentActivity.class));
        SafetyFragment tab = new SafetyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return tab;
    }

    private Intent tapEntry(SafetyFragment tab, int entry) {
        // lastClickTime is zeroed before each tap, since taps here come only milliseconds apart.
        AppUtils.lastClickTime = 0;
        click(tab.getView().findViewById(entry));
        // Robolectric records the started activity instead of launching it, so the Intent is read
        // from the shadow and returned.
        return shadowOf(tab.getActivity()).getNextStartedActivity();
    }

    /**
     * Opens a fresh tab, taps the entry and starts the activity class named in the resulting
     * Intent, using that Intent. The cast to T is unchecked, and an unknown class fails the test
     * as an AssertionError.
     */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T openFromTab(int entry) {
        Intent intent = tapEntry(openTab(), entry);
        try {
            return (T) start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private OverSpeedAlertsActivity openOverSpeed() {
        OverSpeedAlertsActivity screen = openFromTab(R.id.cl_safety_over_speed_alerts);
        // savedUsers turns non-null when the screen's load finishes. layout then gives the list a
        // size, so its RecyclerView binds child rows that can be tapped and read.
        waitUntil(() -> screen.savedUsers != null);
        layout(screen);
        return screen;
    }

    private FamilyOfflineAlertsActivity openOffline() {
        FamilyOfflineAlertsActivity screen = openFromTab(R.id.cl_safety_family_offline_alerts);
        // originalUsers, and selectedUser below, mark the end of the other screens' loads.
        waitUntil(() -> screen.originalUsers != null);
        return screen;
    }

    private LocationSharingActivity openSharing() {
        LocationSharingActivity screen = openFromTab(R.id.cl_safety_location_sharing);
        waitUntil(() -> screen.selectedUser != null);
        return screen;
    }

    private SelectSpeedDialog openSpeedDialog(OverSpeedAlertsActivity screen) {
        clickRow(screen.binding.recyclerView, 0);
        // Returns whatever dialog showed last; any other dialog type fails with a
        // ClassCastException.
        return (SelectSpeedDialog) ShadowDialog.getLatestDialog();
    }

    private static SaveSettingDialog saveDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the dialog shown last is a SaveSettingDialog that is still on screen.
        assertTrue(dialog instanceof SaveSettingDialog && dialog.isShowing());
        return (SaveSettingDialog) dialog;
    }

    /** A finger on the thumb moved by dx along the track (given the width a device lays it out with). */
    private static void drag(MySeekBar bar, float dx) {
        // The track is laid out 400 pixels wide, so dx is measured in pixels against that width
        // and ±10000 overshoots either end.
        bar.binding.progressBg.layout(0, 0, 400, 10);
        View thumb = bar.binding.ivDragging;
        float x = thumb.getLeft(), y = thumb.getTop();
        // Down, move and up share one timestamp and one y, so only x changes.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through resume, and the controller is added to the inherited
        // controllers list.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the whole window at a fixed 1080 by 1920 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void clickRow(RecyclerView list, int position) {
        // Rows exist only after the adapter binds them, and getChildAt returns null past the child
        // count, so the wait comes first.
        waitUntil(() -> list.getChildCount() > position);
        click(list.getChildAt(position));
    }

    private static void click(View view) {
        // Idling before the click lets pending layout and loads run, and idling after runs what
        // the click posted.
        idle();
        view.performClick();
        idle();
    }

    private Map<String, Object> setting(String key1, String objectId) {
        // Queries as the current user. A null result means there is no entry for that key and
        // object, and only the first match is returned.
        List<Object> found = list(stub.backend().getConfigure(req(Json.obj("userId", meId, "circleId", circleId,
                "key1", key1, "objectId", objectId))).get("data"));
        return found.isEmpty() ? null : map(found.get(0));
    }

    private List<SafetySettingsBean> localRows(String eventType) {
        try {
            // The DAO query runs through TestSupport.background, off the test thread; any failure
            // fails the test.
            return background(() -> AppDatabase.getInstance(app).getSafetySettingsBeanDao().getByEventAndCircle(eventType, circleId));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A member's phone on the IM socket, once the handshake is answered. */
    private BufferedReader imAs(String userId) throws Exception {
        // The 30-second read timeout turns a missing line into a failure instead of a hang.
        Socket socket = new Socket("127.0.0.1", stub.getImPort());
        socket.setSoTimeout(30000);
        // One JSON line per message. The handshake reply is read and dropped, so later reads start
        // at real traffic.
        socket.getOutputStream().write(("{\"type\":\"handshake\",\"userId\":\"" + userId + "\"}\n").getBytes(StandardCharsets.UTF_8));
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        in.readLine();
        return in;
    }

    /** The circle's chat, this phone on the IM server as the home screen connects it. */
    private ChatActivity openCircleChat() {
        // This phone joins IM before the chat opens. viewType 1 and the circle fields build the
        // group chat's bean, and otherMembers turning non-null marks the end of its load.
        TestSupport.connectIm(app);
        CircleUserInfoBean circle = new CircleUserInfoBean();
        circle.setViewType(1);
        circle.setCircleId(circleId);
        circle.setCircleName("Family");
        ChatActivity chat = start(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("circleUserInfoBean", circle));
        waitUntil(() -> chat.otherMembers != null);
        return chat;
    }

    /** The chat's system lines (low battery, over speed, offline) as shown. */
    private List<String> chatLines(ChatActivity chat) {
        List<String> lines = new ArrayList<>();
        for (ChatBean bean : chat.adapter.items) {
            // Keeps only content types 201, 202 and 204, formatted as the screen shows them and in
            // adapter order.
            if (bean.getMsgContentType() == 201 || bean.getMsgContentType() == 202 || bean.getMsgContentType() == 204) {
                lines.add(AppUtils.formatChatContent(app, bean));
            }
        }
        return lines;
    }

    /** Hands a push's data to the app's push service as the phone gets it. */
    private void receive(Map<String, Object> data) {
        Map<String, String> strings = new HashMap<>();
        // RemoteMessage data takes only strings, so every value is turned into text; for example,
        // a number 4 becomes "4".
        data.forEach((k, v) -> strings.put(k, String.valueOf(v)));
        // A new service instance handles each push.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(strings).build());
    }

    private List<String> notifications() {
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // String.valueOf turns a missing content text into "null" rather than failing.
            texts.add(String.valueOf(shadowOf(n).getContentText()));
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return (List<Object>) o;
    }

}
