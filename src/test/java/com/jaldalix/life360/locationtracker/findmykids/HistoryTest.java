package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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
import com.jaldalix.life360.locationtracker.findmykids.activity.MyCropActivity;
import com.jaldalix.life360.locationtracker.findmykids.adapter.HistoryLocationRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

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

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0, 0);
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        JsonObject a = post("/user/register", "userName", "alice", "nickName", "Alice",
                "filePath", "http://old/avatar.jpg").getAsJsonObject("data");
        alice = a.get("userId").getAsString();
        SpUtils.edit(context).putString("save_user_id", alice).putString("save_nick_name", "Alice")
                .putString("save_http_server_token", a.get("serverToken").getAsString())
                .putString("save_salt", a.get("salt").getAsString()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ApiConfig.PROP_BASE_URL);
    }

    @Test
    public void aNewNameIsSavedOnTheServer() throws Exception {
        EditAvatarOrNameActivity edit = openProfile();
        edit.binding.nameInput.setText("Alice B");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing);

        JsonObject me = userInfo();
        assertEquals("Alice B", me.get("nickName").getAsString());
        assertEquals("http://old/avatar.jpg", me.get("filePath").getAsString());
        assertEquals("Alice B", SpUtils.getString(context, "save_nick_name", ""));
    }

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

    @Test
    public void aPickedPhotoIsCroppedToASquareJpegAndUploadedAsTheAvatar() throws Exception {
        EditAvatarOrNameActivity edit = openProfile();
        File photo = new File(context.getCacheDir(), "photo.png");
        Bitmap wide = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(photo)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        edit.onActivityResult(ImagePicker.REQUEST_ALBUM, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent cropIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MyCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        MyCropActivity crop = Robolectric.buildActivity(MyCropActivity.class, cropIntent).setup().visible().get();
        waitFor(() -> crop.clipLayout.clipView.getDrawable() != null && crop.clipLayout.clipView.viewWidth > 0);
        crop.findViewById(R.id.btn_done).performClick();
        waitFor(crop::isFinishing);
        edit.onActivityResult(ImagePicker.REQUEST_CROP, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(edit.avatarPath.endsWith(".jpg"));

        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing);

        String url = userInfo().get("filePath").getAsString();
        assertNotEquals("http://old/avatar.jpg", url);
        assertEquals(url, SpUtils.getString(context, "save_avatar_url", ""));
        byte[] jpeg = get(url);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg));
        assertTrue(image.getWidth() > 0);
        assertEquals(image.getWidth(), image.getHeight());
    }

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
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        android.view.View row = list.getChildAt(0);
        assertEquals(android.view.View.GONE, row.findViewById(R.id.cl_location_push).getVisibility());
        row.findViewById(R.id.iv_navigation).performClick();
        assertEquals(point, routed[0]);

        adapter.isSelf = true;
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(android.view.View.VISIBLE, list.getChildAt(0).findViewById(R.id.cl_location_push).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    private EditAvatarOrNameActivity openProfile() {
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

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }

    private byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private JsonObject post(String path, String... kv) throws Exception {
        Map<String, String> body = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            body.put(kv[i], kv[i + 1]);
        }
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
