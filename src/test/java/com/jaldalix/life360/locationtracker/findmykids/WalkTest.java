/*
 * Starts the app from its launch intent against a stub server, signs in through real touch events,
 * then walks the home window recursively. visit fingerprints each window with state and skips
 * repeats, check collects click-listening views and records a fault line for each, and tap sends a
 * finger's down and up at a control's centre before drawing frames. target does its own hit test
 * by bounds, z order and clickability, and reached compares the view it finds with the control's
 * ancestry. faults, seenStates and openedAt are shared by the whole recursion, so the order of
 * taps decides which path reaches a window first.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import stubserver.StubServer;

/**
 * The walk from the start on a phone of 360 by 740 dp: the splash, the sign-in as a user makes it (a number, the terms
 * ticked, a touch on its button), then each control that a touch reaches on the home screen and on each screen, dialog
 * and popup that it opens, three touches deep. Each control shown must have a size, lie whole on the screen (or in a
 * list or scroll view) and be the view that a touch at its middle reaches; controls that an open drawer covers are
 * left to the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest {
    /**
     * Windows at this depth are still checked, but visit returns before touching their controls.
     */
    private static final int DEPTH = 3;
    /**
     * Matched against the whole of name(control), case-sensitive, hence the leading and trailing
     * wildcards; matching controls are checked but never touched.
     */
    private static final String NOT_TAPPED = ".*(logout|log_out|delete|exit|leave|remove).*";

    /**
     * One line per fault, as "path: control fault".
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * Fingerprints from state(); a window whose visible named views match one already walked is
     * neither checked nor walked again, which ends loops such as a tab touched twice.
     */
    private final Set<String> seenStates = new HashSet<>();
    /**
     * Activity class name to the shallowest depth it was opened at. A class first opened at depth
     * 3 and reached later from depth 0 opens again at depth 1; one opened at 1 and reached again
     * at depth 2 is skipped.
     */
    private final Map<String, Integer> openedAt = new HashMap<>();
    private Application app;

    @Test
    public void eachControlWithinThreeTouchesOfTheStartHasASizeLiesOnTheScreenAndTakesATouch() throws Exception {
        // The base URL property points the app's API client at this server; TestMyApplication
        // clears it after each test.
        StubServer server = StubServer.start(0, 0);
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
        try {
            app = RuntimeEnvironment.getApplication();
            // Seeds the server with a user and one circle before the app starts; the circle is
            // made for the id taken from the register reply's data object.
            String user = TestSupport.post(server, "/user/register", "userName", "13800000000", "nickName", "Alice")
                    .getAsJsonObject("data").get("userId").getAsString();
            TestSupport.post(server, "/circle/createCircle", "userId", user, "circleName", "Home");

            // The package manager's launch intent starts the walk as a launcher would; the splash
            // is only checked, not walked.
            Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
            check(root(splash), "SplashActivity");
            // Ten seconds of main-looper time let a delayed start of the next screen fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Activity login = open(nextStarted()).get();
            View loginRoot = root(login);
            check(loginRoot, "LoginActivity");
            ((EditText) login.findViewById(R.id.et_accountId)).setText("13800000000");
            // The agreement box is ticked before the login control is touched, both by real
            // touches, so each also passes the same hit test as the walk.
            tap(loginRoot, login.findViewById(R.id.cb_agree));
            tap(loginRoot, login.findViewById(R.id.cl_login));
            // The sign-in must start MainActivity; the assertion stops the test here otherwise.
            Intent home = nextStarted();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            Activity main = open(home).get();
            visit(root(main), "MainActivity", 0, main);
        } finally {
            server.stop();
        }
        // Comparing the joined text with an empty string puts every fault on its own line in the
        // failure message.
        assertEquals("", String.join("\n", faults));
    }

    /**
     * Each call takes one intent off Robolectric's queue of started activities; the one-element
     * array lets the lambda hand it out.
     */
    private Intent nextStarted() {
        Intent[] started = new Intent[1];
        TestSupport.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * setup() runs the activity through create, start and resume, then 1.5 s of idling lets its
     * first work finish. The intent must name a component, or getComponent() gives null.
     */
    private ActivityController<? extends Activity> open(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        idle(1500);
        return controller;
    }

    /**
     * The decor view is the window's top view, so locations and touches are all in window
     * coordinates.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Checks the window, then touches each control it reaches, follows what opens, and puts the screen back. */
    private void visit(View root, String where, int depth, Activity owner) throws Exception {
        // Returning before check means a repeated window never adds its faults twice.
        if (!seenStates.add(state(root))) {
            return;
        }
        List<View> controls = check(root, where);
        if (depth == DEPTH) {
            return;
        }
        // Remembered so each drawer can be put back as it was after every tap.
        boolean drawerOpen = openDrawer(root) != null;
        // List.sort is stable and false sorts first, so controls that close the window are touched
        // last, after the rest have had their turn.
        controls.sort((a, b) -> Boolean.compare(closes(a), closes(b)));
        for (View control : controls) {
            // The list was gathered before earlier taps changed the window, so each control is
            // checked again here: still shown, still reached, owner still alive.
            if (!control.isShown() || !reached(root, control) || (owner != null && owner.isFinishing()) || name(control).matches(NOT_TAPPED)) {
                continue;
            }
            String path = where + " > " + name(control);
            // Drains intents left by earlier work, so the one read after the tap is the tap's own;
            // idle(0) makes one pass.
            while (shadowOf(app).getNextStartedActivity() != null) {
                idle(0);
            }
            // Only a dialog or popup that differs from the latest one before the tap counts as
            // opened by it.
            Dialog dialogBefore = ShadowDialog.getLatestDialog();
            PopupWindow popupBefore = shadowOf(app).getLatestPopupWindow();
            tap(root, control);
            Intent started = shadowOf(app).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            // Dialogs and popups are walked with no owner, then dismissed so the window below
            // takes touches again.
            if (dialog != null && dialog != dialogBefore && dialog.isShowing()) {
                visit(dialog.getWindow().getDecorView(), path, depth + 1, null);
                dialog.dismiss();
            }
            if (popup != null && popup != popupBefore && popup.isShowing()) {
                visit(popup.getContentView().getRootView(), path, depth + 1, null);
                popup.dismiss();
            }
            // The depth is recorded before the walk so the new screen's own taps do not reopen it
            // at the same depth; afterwards it is taken through pause, stop and destroy.
            if (started != null && started.getComponent() != null
                    && openedAt.getOrDefault(started.getComponent().getClassName(), DEPTH + 1) > depth + 1) {
                openedAt.put(started.getComponent().getClassName(), depth + 1);
                ActivityController<? extends Activity> next = open(started);
                visit(root(next.get()), path, depth + 1, next.get());
                next.pause().stop().destroy();
            }
            // For a dialog or popup, a tap that hid it leaves nothing more to walk.
            if (owner == null && !root.isShown()) {
                return;
            }
            // Walks the same window one level deeper: if the tap changed it, the new state is
            // walked, and if not, seenStates returns at once.
            visit(root, path, depth + 1, owner);
            // The frames let the drawer's animation finish before the next control is tested.
            for (DrawerLayout drawer : drawers(root)) {
                if (drawerOpen) {
                    drawer.openDrawer(Gravity.START);
                } else {
                    drawer.closeDrawers();
                }
                frames(root);
            }
        }
    }

    /** The faults of each control shown in the window; returns the controls. */
    private List<View> check(View root, String where) {
        // Up to ten passes while a layout is pending, so sizes and positions are measured before
        // they are judged.
        for (int i = 0; i < 10 && root.isLayoutRequested(); i++) {
            idle(0);
        }
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        // With a drawer open, controls outside it are left to the drawer and not checked.
        View drawer = openDrawer(root);
        for (View control : controls) {
            if (drawer != null && !inside(control, drawer)) {
                continue;
            }
            Rect visible = new Rect();
            // A 100 px wide button with 40 px past the screen edge has a visible width of 60, so
            // it is not whole; getGlobalVisibleRect gives false when nothing shows.
            boolean whole = control.getGlobalVisibleRect(visible) && visible.width() == control.getWidth() && visible.height() == control.getHeight();
            // Zero size is judged first; a partly hidden control counts only outside a list or
            // scroller; only whole controls are hit-tested.
            String fault = control.getWidth() == 0 || control.getHeight() == 0 ? "is 0 px"
                    : !whole && !inList(control, root) ? "is off the screen at " + visible
                    : whole && !reached(root, control) ? "is covered by " + name(hit(root, control)) : null;
            if (fault != null) {
                faults.add(where + ": " + name(control) + " " + fault);
            }
        }
        return controls;
    }

    /**
     * Depth first in child order, skipping hidden subtrees. Only the first child of a RecyclerView
     * or AbsListView is entered, so one row stands for the rest and a long list does not multiply
     * the walk.
     */
    private static void controls(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view.hasOnClickListeners()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            int count = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < (view instanceof RecyclerView || view instanceof AbsListView ? Math.min(count, 1) : count); i++) {
                controls(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * A touch that lands on a clickable child of the control still counts as reaching it.
     */
    private static boolean reached(View root, View control) {
        View hit = hit(root, control);
        return hit != null && inside(hit, control);
    }

    /**
     * Halves use 2f, so a 75 px wide control at x 0 is hit at 37.5.
     */
    private static View hit(View root, View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        return target(root, at[0] + control.getWidth() / 2f, at[1] + control.getHeight() / 2f);
    }

    /** The view that a touch at (x, y) reaches: the topmost clickable one, or an open drawer's layout. */
    private static View target(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Right and bottom edges are outside: a view at x 0 and 100 wide takes x 99.5 but not x
        // 100.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        // An open drawer takes the touch first; outside its content the DrawerLayout itself is
        // returned, so what lies beneath counts as covered.
        if (view instanceof DrawerLayout && openDrawer(view) != null) {
            View inDrawer = target(openDrawer(view), x, y);
            return inDrawer != null ? inDrawer : view;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            // Sorted by z ascending and tried from the end, so the highest z wins and, among equal
            // z, the child added last.
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = target(children.get(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // No child took the touch: this view answers only if it is clickable or long-clickable,
        // otherwise its parent is tried.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /**
     * The first child of any DrawerLayout below view whose layout gravity marks it as a drawer and
     * that is at least partly shown.
     */
    private static View openDrawer(View view) {
        for (DrawerLayout layout : drawers(view)) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY && layout.isDrawerVisible(child)) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order: view itself first if it is one, then each child's subtree.
     */
    private static List<DrawerLayout> drawers(View view) {
        List<DrawerLayout> out = new ArrayList<>();
        if (view instanceof DrawerLayout) {
            out.add((DrawerLayout) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(drawers(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Counts the view itself and stops at the first parent that is not a View.
     */
    private static boolean inside(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at the parent and stops before root; clipping by any scrolling or paging container is
     * not a fault.
     */
    private static boolean inList(View view, View root) {
        for (View v = (View) view.getParent(); v != null && v != root; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView || v instanceof NestedScrollView
                    || v instanceof HorizontalScrollView || v instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** What a user sees of the window: the named containers and controls on screen. */
    private static String state(View root) {
        // A sorted set makes the same views give the same string whatever order they were met in,
        // and drops repeated names.
        Set<String> names = new TreeSet<>();
        List<View> views = new ArrayList<>();
        views.add(root);
        while (!views.isEmpty()) {
            View view = views.remove(views.size() - 1);
            // Views with no visible area add nothing, so a window scrolled or covered differently
            // counts as another state.
            if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
                if (view.getId() != View.NO_ID && (view.hasOnClickListeners() || view instanceof ViewGroup)) {
                    names.add(name(view));
                }
                // List rows are not entered, so scrolling a list does not make a new state.
                if (view instanceof ViewGroup && !(view instanceof RecyclerView) && !(view instanceof AbsListView)) {
                    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                        views.add(((ViewGroup) view).getChildAt(i));
                    }
                }
            }
        }
        return String.join(",", names);
    }

    private static boolean closes(View control) {
        return name(control).matches(".*(back|close|cancel|parent_root).*");
    }

    /**
     * A view without an id, or with one that is not a resource, goes by its class's simple name;
     * null becomes "nothing" for a fault's text.
     */
    private static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        if (view.getId() == View.NO_ID) {
            return view.getClass().getSimpleName();
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return view.getClass().getSimpleName();
        }
    }

    /** A touch as a finger gives it, at the control's middle, then the frames that follow. */
    private static void tap(View root, View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share the down time and are 60 ms apart at one point; sending them through
        // the root takes them along the whole dispatch path, interception included.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        frames(root);
    }

    /** Draws frames as the clock moves, so that a drawer or a scroll settles. */
    private static void frames(View root) {
        // Nothing reads the pixels, so a 10 by 10 bitmap is enough to run the draw pass in which
        // scrollers and drawers move on.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 16; i++) {
            root.draw(canvas);
            idle(50);
        }
    }

    /**
     * Each pass moves the looper clock 100 ms and sleeps 20 ms so other threads can post back; it
     * repeats until ms of real time has passed, always at least once.
     */
    private static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early.
                return;
            }
        } while (System.currentTimeMillis() < end);
    }
}
