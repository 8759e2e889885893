package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import stubserver.StubServer;

/**
 * Two members of one circle on the stub server: alice is this app, bob a plain IM socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatTest {
    private StubServer server;
    private Context context;
    private String alice;
    private String bob;
    private String circleId;
    private Socket bobSocket;
    private BufferedReader bobIn;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0, 0);
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        JsonObject a = post("/user/register", "userName", "alice", "nickName", "Alice").getAsJsonObject("data");
        alice = a.get("userId").getAsString();
        bob = post("/user/register", "userName", "bob", "nickName", "Bob").getAsJsonObject("data").get("userId").getAsString();
        circleId = post("/circle/createCircle", "userId", alice, "circleName", "Home").getAsJsonObject("data").get("circleId").getAsString();
        post("/circle/joinCircle", "userId", bob, "circleId", circleId);
        SpUtils.edit(context).putString("save_user_id", alice).putString("save_nick_name", "Alice")
                .putString("save_http_server_token", a.get("serverToken").getAsString())
                .putString("save_salt", a.get("salt").getAsString()).commit();
    }

    @After
    public void tearDown() throws Exception {
        ImClient.INSTANCE.disconnect();
        if (bobSocket != null) {
            bobSocket.close();
        }
        server.stop();
        System.clearProperty(ApiConfig.PROP_BASE_URL);
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase db = (AppDatabase) field.get(null);
        if (db != null) {
            db.close();
            field.set(null, null);
        }
    }

    @Test
    public void textsGoBothWaysAndAreStored() throws Exception {
        connectAlice();
        connectBob();

        SingleMessage message = AppUtils.createMessage(context, 2002, 101, circleId, AppUtils.currentTime(), "hello bob");
        AppUtils.saveMessage(context, message, o -> { });
        MessageSender.Holder.INSTANCE.send(message);
        JsonObject got = bobReads("chat_group_message");
        assertEquals("hello bob", got.get("content").getAsString());
        assertEquals(alice, got.get("fromId").getAsString());
        waitFor(() -> status(message.getMsgId()) == 1);

        bobSends(2001, 101, alice, "hi alice");
        waitFor(() -> unread().size() == 1);
        MessageBean row = unread().get(0);
        assertEquals(bob, row.getTalker());
        assertEquals("hi alice", row.getContent());
        assertEquals(1, row.getUnReadCount());
    }

    @Test
    public void aMessageSentOfflineFailsAndGoesOutAfterTheHandshake() throws Exception {
        connectBob();
        SingleMessage message = AppUtils.createMessage(context, 2001, 101, bob, AppUtils.currentTime(), "later");
        AppUtils.saveMessage(context, message, o -> { });
        MessageSender.Holder.INSTANCE.send(message);
        waitFor(() -> status(message.getMsgId()) == 2);

        connectAlice();
        assertEquals("later", bobReads("chat_single_message").get("content").getAsString());
        waitFor(() -> status(message.getMsgId()) == 1);
    }

    // ------------------------------------------------------------------ helpers

    /** Alice connects the way the home screen does: /user/getIMAddress, then the handshake. */
    private void connectAlice() throws Exception {
        HttpRequest request = new HttpRequest();
        request.responseHandler = new ImAddressHandler(new HttpHelper(), context);
        Map<String, String> body = new HashMap<>();
        body.put("env", "prod");
        request.post(ApiConfig.base() + "/vv99circlefl/user/getIMAddress", body);
        waitFor(() -> ImClient.INSTANCE.connected);
    }

    private void connectBob() throws Exception {
        bobSocket = new Socket("127.0.0.1", server.getImPort());
        bobIn = new BufferedReader(new InputStreamReader(bobSocket.getInputStream(), StandardCharsets.UTF_8));
        bobWrite("{\"type\":\"handshake\",\"userId\":\"" + bob + "\",\"clientType\":1}");
        bobReads("handshake_message");
    }

    private void bobSends(int msgType, int contentType, String toId, String content) throws Exception {
        Map<String, Object> m = new HashMap<>();
        m.put("msgId", "bob" + System.nanoTime());
        m.put("msgType", msgType);
        m.put("msgContentType", contentType);
        m.put("toId", toId);
        m.put("timestamp", System.currentTimeMillis());
        m.put("content", content);
        bobWrite(new Gson().toJson(m));
    }

    private void bobWrite(String line) throws Exception {
        Writer out = new OutputStreamWriter(bobSocket.getOutputStream(), StandardCharsets.UTF_8);
        out.write(line + "\n");
        out.flush();
    }

    private JsonObject bobReads(String type) throws Exception {
        bobSocket.setSoTimeout(10000);
        while (true) {
            JsonObject o = JsonParser.parseString(bobIn.readLine()).getAsJsonObject();
            if (type.equals(o.get("type").getAsString())) {
                return o;
            }
        }
    }

    /** The stored message's messageStatus, or -1 while it is not stored. */
    private int status(String msgId) throws Exception {
        return background(() -> {
            try (Cursor c = AppDatabase.getInstance(context).getOpenHelper().getReadableDatabase()
                    .query("SELECT messageStatus FROM message WHERE msgId = ?", new Object[]{msgId})) {
                return c.moveToFirst() ? c.getInt(0) : -1;
            }
        });
    }

    private List<MessageBean> unread() throws Exception {
        return background(() -> MessageDatabaseUtils.getUnreadMessages(context, alice,
                Collections.singletonList(circleId), Collections.singletonList(bob)));
    }

    private static <T> T background(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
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
