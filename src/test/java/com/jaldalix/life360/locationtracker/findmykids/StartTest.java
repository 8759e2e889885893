package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.ConfigureResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.SafetySettingsDatabaseUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** The start's parts against the stub server: alice has the circle Home and is in bob's circle Work. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartTest {
    private StubServer server;
    private Context context;
    private String alice;
    private String bob;
    private String home;
    private String work;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0, 0);
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        JsonObject a = post("/user/register", map("userName", "alice", "nickName", "Alice")).getAsJsonObject("data");
        alice = a.get("userId").getAsString();
        bob = post("/user/register", map("userName", "bob", "nickName", "Bob")).getAsJsonObject("data").get("userId").getAsString();
        home = post("/circle/createCircle", map("userId", alice, "circleName", "Home")).getAsJsonObject("data").get("circleId").getAsString();
        work = post("/circle/createCircle", map("userId", bob, "circleName", "Work")).getAsJsonObject("data").get("circleId").getAsString();
        post("/circle/joinCircle", map("userId", alice, "circleId", work));
        SpUtils.edit(context).putString("save_user_id", alice)
                .putString("save_http_server_token", a.get("serverToken").getAsString())
                .putString("save_salt", a.get("salt").getAsString()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ApiConfig.PROP_BASE_URL);
    }

    @Test
    public void refresherLoadsCirclesWithTheSelectedCircleMembersAndPlaces() throws Exception {
        post("/fence/createFence1", map("operatorId", alice, "circleId", work, "fenceType", "0", "fenceName", "Office",
                "latitude", "51.5", "longitude", "-0.1", "radius", "300"));
        post("/fence/createFence1", map("operatorId", alice, "circleId", home, "fenceType", "0", "fenceName", "House",
                "latitude", "51.4", "longitude", "-0.2", "radius", "300"));
        SpUtils.edit(context).putString("home_select_circle_id", work).commit();
        Recorder recorder = new Recorder();
        CircleRefresher refresher = CircleRefresher.getInstance(Robolectric.buildActivity(Activity.class).setup().get());
        refresher.callback = recorder;
        refresher.refreshMembers();
        waitFor(() -> recorder.circles != null);

        assertEquals(2, recorder.circles.size());
        assertEquals(2, recorder.circleIds.size());
        assertEquals(work, recorder.circle.getCircleId());
        assertEquals(2, recorder.users.size());
        assertEquals(alice, recorder.me.getUserId());
        assertEquals(1, recorder.fences.size());
        assertEquals("Office", recorder.fences.get(0).getFenceName());
    }

    @Test
    public void refresherTakesTheFirstCircleWhenTheSelectedOneIsGone() throws Exception {
        Recorder recorder = new Recorder();
        CircleRefresher refresher = CircleRefresher.getInstance(Robolectric.buildActivity(Activity.class).setup().get());
        refresher.callback = recorder;
        refresher.refreshCircle("no-such-circle");
        waitFor(() -> recorder.circles != null);

        assertEquals(recorder.circles.get(0).getCircleId(), recorder.circle.getCircleId());
        assertEquals(recorder.circle.getUserList().size(), recorder.users.size());
    }

    @Test
    public void refresherFallsBackToTheSavedCirclesWithoutAServer() throws Exception {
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
        Map<String, Object> item = map("objectId", bob, "value1", "0", "unit", "0");
        Map<String, Object> body = map("userId", alice, "circleId", work, "key1", "LOW_BATTERY_ALERTS");
        body.put("list", Collections.singletonList(item));
        post("/user/upConfigureKV", body);

        ApiRequest request = new ApiRequest();
        request.callback = new ConfigureCallback(context);
        request.post(context, "/user/getConfigure", map("userId", alice, "circleId", "-1", "key1", "", "objectId", "-1"),
                ConfigureResultBean.class);
        List<List<SafetySettingsBean>> rows = new ArrayList<>();
        waitFor(() -> {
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
        double[] london = CoordinateConverter.convert(51.5, -0.12);
        assertEquals(51.5, london[0], 0);
        assertEquals(-0.12, london[1], 0);
        double[] beijing = CoordinateConverter.convert(39.9, 116.4);
        assertTrue(beijing[0] - 39.9 > 0.0005 && beijing[0] - 39.9 < 0.003);
        assertTrue(beijing[1] - 116.4 > 0.004 && beijing[1] - 116.4 < 0.008);
    }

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
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    private JsonObject post(String path, Map<String, Object> body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/vv99circlefl" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(1, o.get("code").getAsInt());
            return o;
        }
    }
}
