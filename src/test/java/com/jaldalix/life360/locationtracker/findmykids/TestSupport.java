package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import stubserver.Req;
import stubserver.StubServer;

/**
 * What the test classes share: the main looper, waits for what a background thread or the server brings (long enough
 * for a slow machine; they end as soon as it comes), the stub server's answers and the app's database.
 */
public final class TestSupport {
    /** How long a wait for a real event may take. */
    public static final long WAIT_MS = 30000;

    private TestSupport() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the idle lets ButterKnife take the next tap. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Checks, then idles the main looper, until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (!condition.call()) {
            idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    /** Idles the main looper, then checks, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Connects the app's IM client as the home screen does: /user/getIMAddress, then the handshake. */
    public static void connectIm(Context context) {
        HttpRequest request = new HttpRequest();
        request.responseHandler = new ImAddressHandler(new HttpHelper(), context);
        request.post(ApiConfig.base() + "/vv99circlefl/user/getIMAddress", java.util.Collections.singletonMap("env", "prod"));
        waitUntil(() -> ImClient.INSTANCE.connected);
    }

    /** Runs work, a database read the main thread may not do, on a thread of its own and returns its result. */
    public static <T> T background(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    /**
     * Closes the app's database once no background work of the app uses or opens it (Room's close waits for an open
     * under way, which waits for the close); the next use opens it again, as after a restart.
     */
    public static void closeDatabase() throws Exception {
        awaitBackgroundWork();
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase db = (AppDatabase) field.get(null);
        if (db != null) {
            db.close();
            field.set(null, null);
        }
    }

    /**
     * Waits until, for three looks in a row, no thread but this one runs an Rx task, an HTTP call, the app's code or its
     * database's; the IM reader, which waits for lines and hands each on, is left aside.
     */
    private static void awaitBackgroundWork() throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        int quiet = 0;
        while (quiet < 3) {
            StringBuilder busy = new StringBuilder();
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                Thread thread = entry.getKey();
                if (thread != Thread.currentThread() && !thread.getName().equals("im-client")
                        && Arrays.stream(entry.getValue()).map(StackTraceElement::getClassName).anyMatch(c ->
                        c.startsWith("com.jaldalix.") || c.startsWith("androidx.room.") || c.startsWith("androidx.sqlite.")
                                || c.startsWith("android.database.") || c.startsWith("io.reactivex.internal.schedulers.Scheduled")
                                || c.equals("okhttp3.internal.connection.RealCall$AsyncCall"))) {
                    busy.append(thread).append(Arrays.toString(entry.getValue())).append('\n');
                }
            }
            quiet = busy.length() == 0 ? quiet + 1 : 0;
            if (System.currentTimeMillis() > end) {
                fail("background work still runs:\n" + busy);
            }
            Thread.sleep(10);
        }
    }

    /** Posts to the stub server directly (another device's part); the answer must be code 1. */
    public static JsonObject post(StubServer server, String path, String... kv) throws Exception {
        Map<String, String> body = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            body.put(kv[i], kv[i + 1]);
        }
        return post(server, path, body);
    }

    public static JsonObject post(StubServer server, String path, Map<String, ?> body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/vv99circlefl" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(o.toString(), 1, o.get("code").getAsInt());
            return o;
        }
    }

    /** A request to call the stub server's backend with directly. */
    public static Req req(Map<String, Object> body) {
        return new Req("/", body, null, null, null, "127.0.0.1");
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    public static Map<String, Object> data(Map<String, Object> answer) {
        return map(answer.get("data"));
    }

    /** The FCM message of a push the server took. */
    public static Map<String, Object> message(Map<String, Object> sent) {
        return map(map(sent.get("body")).get("message"));
    }
}
