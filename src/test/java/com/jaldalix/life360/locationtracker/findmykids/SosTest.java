/*
 * Exercises the SOS screen, the foreground location service and the push service against the stub
 * server. Results are judged by the pushes the stub's FCM endpoint records in stub.fcmSent() and
 * by the SOS rows in the local database. Incoming pushes are simulated by receive(), which hands a
 * data map to a freshly created MyFirebaseMessagingService and then idles. waitSent and waitRows
 * poll every 20 ms for up to 30 s and then assert an exact count, so an extra push or row also
 * fails. The device acts as the current user unless becomeOther rewrites the stored user id and
 * token.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.background;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.click;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.data;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.idle;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.map;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.message;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.req;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldalix.life360.locationtracker.findmykids.activity.SOSActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean;
import com.jaldalix.life360.locationtracker.findmykids.service.MyFirebaseMessagingService;
import com.jaldalix.life360.locationtracker.findmykids.service.MyForegroundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubserver.Json;

/** SOS, the location service and push messages, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class SosTest extends FamilyCircleTest {

    @Before
    public void setUp() throws Exception {
        // Points the system property named by ApiConfig.PROP_FCM_SEND_URL at the stub before each
        // test, so the app's pushes are captured there.
        System.setProperty(ApiConfig.PROP_FCM_SEND_URL, stub.getFcmSendUrl());
    }

    @Test
    public void pressingSosSendsMyPositionToTheOtherMemberAndItsDeviceKeepsTheSos() {
        // The fix is set before the screen opens, so the tap below has a last-known GPS location
        // to send.
        setDeviceLocation(48.8566, 2.3522);
        SOSActivity activity = openSos();

        click(activity.findViewById(R.id.lav_sos));

        // One push goes out, addressed to the other member's token. It carries this user's token
        // as Token and the position as text.
        Map<String, Object> message = message(waitSent(1).get(0));
        Map<String, Object> data = map(message.get("data"));
        assertEquals("tokenOther", message.get("token"));
        assertEquals("112", data.get("Code"));
        assertEquals("48.8566", data.get("Latitude"));
        assertEquals("2.3522", data.get("Longitude"));
        assertEquals(otherId, data.get("toUserId"));
        assertEquals("tokenMe", data.get("Token"));
        // After sending, the screen holds sosActive and shows the cancel group.
        assertTrue(activity.sosActive);
        assertEquals(View.VISIBLE, activity.binding.groupCancelSos.getVisibility());

        // The other member's device gets exactly what was sent.
        becomeOther();
        MyForegroundService window = startForegroundService(null);
        receive(data);
        // The SOS window is up, and one row is stored, from the first user and with the sent
        // latitude.
        assertNotNull(window.sosView);
        List<SosBean> rows = waitRows(1);
        assertEquals(meId, rows.get(0).getFromId());
        assertEquals(48.8566, rows.get(0).getLatitude(), 1e-9);
    }

    @Test
    public void cancellingSendsCancelToEveryMemberAndAdvancesTheSerial() {
        SOSActivity activity = openSos();
        click(activity.findViewById(R.id.lav_sos));
        waitSent(1);

        // Cancelling after one SOS push sends two more, three in all. Both have Code 113,
        // SerialNumber 1 and the other member's token, and exactly one of them carries an
        // android.notification with a body.
        click(activity.findViewById(R.id.btn_cancel_alarm));

        List<Map<String, Object>> sent = waitSent(3);
        int notified = 0;
        for (Map<String, Object> s : sent.subList(1, 3)) {
            Map<String, Object> data = map(message(s).get("data"));
            assertEquals("113", data.get("Code"));
            assertEquals("1", data.get("SerialNumber"));
            assertEquals("tokenOther", message(s).get("token"));
            // the two messages go out on their own threads, so either may arrive first
            Map<String, Object> android = map(message(s).get("android"));
            if (android != null && android.get("notification") != null) {
                assertNotNull(map(android.get("notification")).get("body"));
                notified++;
            }
        }
        assertEquals(1, notified);
        // After the cancel messages carried serial 1, the stored serial number is 2, and the
        // screen is back to its SOS group.
        assertEquals(2, SpUtils.getInt(app, "save_serial_number", -1));
        assertEquals(View.VISIBLE, activity.binding.groupSos.getVisibility());
    }

    @Test
    public void aloneInTheCircleSosOffersToSwitchAndThenAlertsTheNewMember() {
        // The other member leaves first, so the SOS screen opens with no one to alert.
        stub.backend().leaveCircle(req(Json.obj("userId", otherId, "circleId", circleId)));
        SOSActivity activity = openSos();
        // Runs up to 25 idle passes of about 20 ms each; pause() always returns true, so only the
        // count ends the loop.
        for (int i = 0; i < 25 && pause(); i++) {
            idle();
        }

        // With no member in the circle, the tap raises ConfirmDialog2 showing the circle name
        // instead of starting an SOS.
        click(activity.findViewById(R.id.lav_sos));
        ConfirmDialog2 dialog = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        assertEquals("Family", dialog.binding.tvHint.getText().toString());
        assertFalse(activity.sosActive);

        // The other member rejoins before OK is pressed, so the reload that follows finds them.
        stub.backend().joinCircle(req(Json.obj("userId", otherId, "circleId", circleId)));
        click(dialog.binding.btnOk);
        long end = System.currentTimeMillis() + 30000;
        // Polls for up to 30 s until the screen's member list is filled again.
        while (activity.circleUserInfoList.isEmpty() && System.currentTimeMillis() < end && pause()) {
            idle();
        }
        assertEquals(otherId, activity.circleUserInfoList.get(0).getUserId());

        // A second tap now sends to the rejoined member.
        click(activity.findViewById(R.id.lav_sos));
        assertEquals("tokenOther", message(waitSent(1).get(0)).get("token"));
    }

    @Test
    public void findPhoneRingsTheChatMembersPhone() {
        CircleUserInfoBean member = new CircleUserInfoBean();
        member.setUserId(otherId);
        member.setToken("tokenOther");
        // A plain Activity hosts the dialog, and its Intent carries the member under
        // circleUserInfoBean.
        Activity chat = Robolectric.buildActivity(Activity.class, new Intent().putExtra("circleUserInfoBean", member)).setup().get();
        FindPhoneDialog dialog = new FindPhoneDialog(chat);
        dialog.show();

        click(dialog.binding.btnFindPhone);

        Map<String, Object> message = message(waitSent(1).get(0));
        assertEquals("tokenOther", message.get("token"));
        assertEquals("114", map(message.get("data")).get("Code"));
        // The dialog closes after sending.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void locationRequestIsAnsweredWithTheDeviceLocation() {
        // Sets the fix and grants location permission before the request arrives.
        setDeviceLocation(40.7128, -74.006);
        receive(Json.obj("Code", "110", "Token", "tokenOther", "circleId", circleId));

        // Receiving the request starts MyForegroundService, but Robolectric only records the
        // start, so the test creates the service itself with that Intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyForegroundService.class.getName(), started.getComponent().getClassName());
        startForegroundService(started);

        Map<String, Object> message = message(waitSent(1).get(0));
        Map<String, Object> data = map(message.get("data"));
        assertEquals("tokenOther", message.get("token"));
        // The reply has Code 111, this user's token, the fix as text, an empty alarmStatus and an
        // upload time.
        assertEquals("111", data.get("Code"));
        assertEquals("tokenMe", data.get("Token"));
        assertEquals("40.7128", data.get("Latitude"));
        assertEquals("-74.006", data.get("Longitude"));
        assertEquals("", data.get("alarmStatus"));
        assertNotNull(data.get("uploadTime"));
        // battery must parse as an int; otherwise NumberFormatException fails the test.
        Integer.parseInt((String) data.get("battery"));
    }

    @Test
    public void locationRequestWithoutPermissionRepliesStatus2AndNoPosition() {
        // No permission is granted here, so the reply carries alarmStatus "2" and Latitude "0".
        receive(Json.obj("Code", "110", "Token", "tokenOther", "circleId", circleId));
        startForegroundService(shadowOf(app).getNextStartedService());

        Map<String, Object> data = map(message(waitSent(1).get(0)).get("data"));
        assertEquals("2", data.get("alarmStatus"));
        assertEquals("0", data.get("Latitude"));
    }

    @Test
    public void locationRequestWhileSharingIsOffRepliesStatus1AndNoPosition() throws Exception {
        setDeviceLocation(40.7128, -74.006);
        // Inserts a local LOCATION_SHARING row for this user with value 0, and get() waits for the
        // insert before the request arrives.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(app).getSafetySettingsBeanDao()
                .insert(new SafetySettingsBean(1, meId, meId, "LOCATION_SHARING", circleId, 0, 0, 0))).get();
        receive(Json.obj("Code", "110", "Token", "tokenOther", "circleId", circleId));
        startForegroundService(shadowOf(app).getNextStartedService());

        Map<String, Object> data = map(message(waitSent(1).get(0)).get("data"));
        assertEquals("1", data.get("alarmStatus"));
        assertEquals("0", data.get("Latitude"));
    }

    @Test
    public void sosForThisDeviceShowsTheWindowOnceAndARepeatIsIgnored() {
        MyForegroundService service = startForegroundService(null);
        Map<String, Object> sos = sos(otherId, meId, TimeUtils.getCurrentTime(), "1");

        // The first SOS shows the window and stores one row; removeWindows clears the window
        // before the repeat.
        receive(sos);
        assertNotNull(service.sosView);
        waitRows(1);
        service.removeWindows();

        // The same SOS again, with the same time and serial, shows nothing: there is still one
        // showFloatingWindows broadcast and one row.
        receive(sos);
        assertNull(service.sosView);
        assertEquals(1, broadcasts("showFloatingWindows"));
        assertEquals(1, waitRows(1).size());
    }

    @Test
    public void sosForAnotherUserOrWithoutOverlayPermissionIsNotShown() {
        MyForegroundService service = startForegroundService(null);
        // One SOS is addressed to someoneElse; the other arrives after overlay permission, which
        // startForegroundService had allowed, is withdrawn.
        receive(sos(otherId, "someoneElse", TimeUtils.getCurrentTime(), "1"));
        ShadowSettings.setCanDrawOverlays(false);
        receive(sos(otherId, meId, TimeUtils.getCurrentTime(), "1"));

        assertNull(service.sosView);
        assertEquals(0, broadcasts("showFloatingWindows"));
        // Neither SOS shows a window, sends a broadcast or reaches SosUtils' list.
        assertTrue(SosUtils.getSosList(app).isEmpty());
    }

    @Test
    public void aLaterSosOlderThan30MinutesIsIgnored() {
        startForegroundService(null);
        long now = System.currentTimeMillis();
        // Sends SOS messages 50, 40 and 1 minutes old with serials 1, 2 and 3; two of the three
        // raise showFloatingWindows.
        receive(sos(otherId, meId, TimeUtils.format(TimeUtils.DATE_TIME, now - 50 * 60 * 1000L), "1"));
        receive(sos(otherId, meId, TimeUtils.format(TimeUtils.DATE_TIME, now - 40 * 60 * 1000L), "2"));
        receive(sos(otherId, meId, TimeUtils.format(TimeUtils.DATE_TIME, now - 60 * 1000L), "3"));

        assertEquals(2, broadcasts("showFloatingWindows"));
    }

    @Test
    public void cancelDismissesTheWindowAndRemovesTheSenderRows() {
        MyForegroundService service = startForegroundService(null);
        long now = System.currentTimeMillis();
        receive(sos(otherId, meId, TimeUtils.format(TimeUtils.DATE_TIME, now - 60000L), "1"));
        waitRows(1);

        // The cancel reuses the sender, receiver and serial, with Code 113 and a later time.
        Map<String, Object> cancel = sos(otherId, meId, TimeUtils.format(TimeUtils.DATE_TIME, now), "1");
        cancel.put("Code", "113");
        receive(cancel);

        // The SOS window gives way to the cancel window, and waitRows(0) waits for the sender's
        // row to be deleted.
        assertNull(service.sosView);
        assertNotNull(service.cancelSosView);
        assertEquals(0, waitRows(0).size());
    }

    @Test
    public void pingIsAnsweredWith103AndFindPhoneRings() {
        // The reply goes straight back to the sender's token with Code 103.
        receive(Json.obj("Code", "101", "Token", "tokenOther"));
        Map<String, Object> message = message(waitSent(1).get(0));
        assertEquals("tokenOther", message.get("token"));
        assertEquals("103", map(message.get("data")).get("Code"));

        startForegroundService(null);
        // With the service running, Code 114 broadcasts findChildPhone once.
        receive(Json.obj("Code", "114"));
        assertEquals(1, broadcasts("findChildPhone"));
    }

    @Test
    public void lowBatteryAlertIsShownInTheBackgroundOnlyForAWatchedMember() throws Exception {
        // Marks the process as cached, and a local LOW_BATTERY_ALERTS row makes this user watch
        // only the other member.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> AppDatabase.getInstance(app).getSafetySettingsBeanDao()
                .insert(new SafetySettingsBean(1, meId, otherId, "LOW_BATTERY_ALERTS", circleId, 1, 0, 0))).get();
        executor.shutdown();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // One 601 push comes from an unwatched user and one from the watched member.
        receive(Json.obj("Code", "601", "userId", "someoneElse", "userName", "Else", "circleId", circleId));
        receive(Json.obj("Code", "601", "userId", otherId, "userName", "Other", "circleId", circleId));

        long end = System.currentTimeMillis() + 30000;
        while (shadowOf(notifications).getAllNotifications().isEmpty() && System.currentTimeMillis() < end && pause()) {
            idle();
        }
        // One more pause gives a second notification time to arrive, so the check for exactly one,
        // from Other, is meaningful.
        pause();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertTrue(shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText().toString().startsWith("Other"));
    }

    @Test
    public void newTokenIsStoredAndAChangeReachesTheServer() {
        // With no stored token, t1 is saved and no old token is kept.
        SpUtils.getEditor(app).remove("save_token").commit();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("t1");
        assertEquals("t1", SpUtils.getString(app, "save_token", ""));
        assertEquals("", SpUtils.getString(app, "save_old_token", ""));

        // A second token moves t1 to save_old_token and raises save_token_changes. The flag clears
        // once the stub's user record holds t2.
        service.onNewToken("t2");
        assertEquals("t2", SpUtils.getString(app, "save_token", ""));
        assertEquals("t1", SpUtils.getString(app, "save_old_token", ""));
        assertTrue(SpUtils.getBoolean(app, "save_token_changes", false));
        waitUntil(() -> !SpUtils.getBoolean(app, "save_token_changes", true));
        assertEquals("t2", data(stub.backend().userInfo(req(Json.obj("userId", meId)))).get("token"));
    }

    // ------------------------------------------------------------------ helpers

    private SOSActivity openSos() {
        // The screen gets location permission and the circle's members from the stub, converted
        // from the stub's JSON into CircleUserInfoBean objects through Gson.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        List<CircleUserInfoBean> members = new Gson().fromJson(Json.write(data2(stub.backend().circleUsers(req(Json.obj("circleId", circleId))))),
                new TypeToken<ArrayList<CircleUserInfoBean>>() {
                }.getType());
        Intent intent = new Intent(app, SOSActivity.class)
                .putExtra("circleId", circleId)
                .putExtra("circleName", "Family")
                .putExtra("circleUserInfoList", new ArrayList<>(members));
        // setup runs the activity through resume, and idle lets its start-up work finish.
        SOSActivity activity = Robolectric.buildActivity(SOSActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private void becomeOther() {
        // commit writes synchronously, so the identity is swapped before the next push is handled.
        SpUtils.getEditor(app).putString("save_user_id", otherId).putString("save_token", "tokenOther").commit();
    }

    private void setDeviceLocation(double latitude, double longitude) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and given a last-known fix, accurate to 5 metres and stamped with the
        // current time.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private MyForegroundService startForegroundService(Intent intent) {
        // Overlay drawing is allowed before the service is created; a test that needs it denied
        // sets that afterwards.
        ShadowSettings.setCanDrawOverlays(true);
        // The intent may be null; startCommand passes flags 0 and start id 1.
        MyForegroundService service = Robolectric.buildService(MyForegroundService.class, intent).create().startCommand(0, 1).get();
        idle();
        return service;
    }

    /** Hands a data message to the push service as the push host would. */
    private void receive(Map<String, Object> data) {
        // A fresh service instance handles each message, and values become strings because
        // RemoteMessage data holds only strings.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(stringMap(data)).build());
        idle();
    }

    private Map<String, Object> sos(String from, String to, String time, String serial) {
        // Every SOS from here carries Code 112, this circle, the name Other, the position 1.5, 2.5
        // and the other member's token. Callers choose the sender, receiver, time and serial.
        return Json.obj("Code", "112", "userId", from, "toUserId", to, "circleId", circleId, "userName", "Other",
                "SosTime", time, "SerialNumber", serial, "Latitude", "1.5", "Longitude", "2.5", "Token", "tokenOther");
    }

    private int broadcasts(String action) {
        int n = 0;
        // Counts every broadcast sent during the test with that action, earlier ones included.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                n++;
            }
        }
        return n;
    }

    private List<SosBean> waitRows(int n) {
        long end = System.currentTimeMillis() + 30000;
        List<SosBean> rows;
        // The do-while reads the rows at least once, even for n of 0, and stops at exactly n or
        // after 30 s; pause() always returns true.
        do {
            idle();
            rows = rows();
        } while (rows.size() != n && System.currentTimeMillis() < end && pause());
        // A count that is still wrong at the deadline fails here with the actual number.
        assertEquals(n, rows.size());
        return rows;
    }

    private List<SosBean> rows() {
        try {
            // The query runs through TestSupport.background, off the test thread; the cast is
            // unchecked.
            return background(() -> (List<SosBean>) AppDatabase.getInstance(app).getSosBeanDao().getAll());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private List<Map<String, Object>> waitSent(int n) {
        long end = System.currentTimeMillis() + 30000;
        // Waits for at least n pushes, then asserts exactly n, so a surplus push also fails.
        while (stub.fcmSent().size() < n && System.currentTimeMillis() < end && pause()) {
            idle();
        }
        List<Map<String, Object>> sent = stub.fcmSent();
        assertEquals(n, sent.size());
        return sent;
    }

    private static boolean pause() {
        try {
            // Sleeps 20 ms and returns true, so it can sit at the end of a loop condition; an
            // interrupt becomes a RuntimeException.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    private static Object data2(Map<String, Object> answer) {
        return answer.get("data");
    }

    private static Map<String, String> stringMap(Map<String, Object> data) {
        // String.valueOf turns each value into text, with null becoming "null".
        Map<String, String> m = new java.util.HashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            m.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return m;
    }
}
