/*
 * Drives the app from its manifest launcher intent through at most five screens under Robolectric,
 * printing each screen's visible text and saving a 1080x1920 PNG of it. When the start.phone
 * property is set, it first registers that user and a circle named Family over HTTP. Then, on the
 * login screen, it ticks the agreement box, types the number and taps login. After each screen it
 * advances the main looper and polls the application's started activities for up to 8 seconds to
 * find the next hop. The walk ends when nothing new is started, an intent names no component, or
 * the named class cannot be loaded.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldalix.life360.locationtracker.findmykids.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The start (README): the host's part only. Opens the manifest's launcher the way a device does,
 * follows the screens it starts, prints each screen it reaches and writes a PNG of it under target/.
 * Run by `mvn test -Dtest=StartApp` (its name keeps it out of the ordinary test run). With -Dstart.phone=NUMBER
 * the backend first holds that user with a circle, and the login screen is filled in and sent as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String phone = System.getProperty("start.phone", "");
        if (!phone.isEmpty()) {
            String user = post("/user/register", "{\"userName\":\"" + phone + "\",\"nickName\":\"" + phone + "\"}");
            // Pulls the quoted userId value out of the raw reply with a regex, so a body like
            // {"data":{"userId":"u7"}} gives "u7"; if the pattern does not match, replaceAll
            // returns the whole body unchanged.
            String userId = user.replaceAll("(?s).*\"userId\"\\s*:\\s*\"([^\"]+)\".*", "$1");
            post("/circle/createCircle", "{\"userId\":\"" + userId + "\",\"circleName\":\"Family\"}");
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The hop counter caps the walk at five screens, so two screens that start each other
        // cannot loop forever.
        for (int hops = 0; intent != null && hops < 5; hops++) {
            // An implicit intent (only an action) cannot be turned into an activity class, so the
            // walk reports it and stops.
            if (intent.getComponent() == null) {
                System.out.println("Asked the system: " + intent.getAction());
                break;
            }
            Class<? extends Activity> screen;
            try {
                screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("Stopped: " + intent.getComponent().getClassName() + " is not in the build yet");
                break;
            }
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Running 300 ms of main-looper time lets work the screen posted during setup finish
            // before it is printed and drawn.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            show(activity, hops);
            // Without a phone number the login screen is only shown, and the polling below then
            // finds nothing started.
            if (activity instanceof LoginActivity && !phone.isEmpty()) {
                ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
                ((EditText) activity.findViewById(R.id.et_accountId)).setText(phone);
                activity.findViewById(R.id.cl_login).performClick();
            }
            // The deadline is in wall-clock time because replies from the real backend arrive on
            // other threads, not on the virtual clock.
            long until = System.currentTimeMillis() + 8000;
            ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
            // Cleared first so that, if no activity is started before the deadline, the for loop's
            // null check ends the walk.
            intent = null;
            while (intent == null && System.currentTimeMillis() < until) {
                // Each round advances the main looper by 200 ms of virtual time and then sleeps 50
                // ms of real time, so background threads can post results that the next round
                // runs.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
                intent = app.getNextStartedActivity();
                Thread.sleep(50);
            }
        }
    }

    private static String post(String path, String json) throws Exception {
        HttpClient client = HttpClient.newHttpClient();
        // The URL is ApiConfig.base() followed by the fixed segment and the path, e.g. base +
        // "/vv99circlefl/user/register".
        HttpRequest request = HttpRequest.newBuilder(URI.create(ApiConfig.base() + "/vv99circlefl" + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build();
        return client.send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    /** Prints the screen's visible texts and writes its picture as target/start-N-Screen.png. */
    private static void show(Activity activity, int hop) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen reached: " + activity.getClass().getName());
        print(root);
        // An exact measure and layout at 1080x1920 gives the decor view the same size as the
        // bitmap it draws into below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Hops count from zero, so the first screen is saved as start-1-<SimpleName>.png in
        // target/, relative to the working directory.
        File png = new File("target/start-" + (hop + 1) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // A view that is INVISIBLE or GONE ends the walk for its whole subtree, so text inside
        // hidden containers is never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Recurses depth-first, so texts print in layout order, parents before children.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
