package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar handling: screens lay out under a transparent status bar and pad their title views
 * by its height.
 */
public class StatusBarUtils {
    /** 0 until setTransparent runs; then 3, the light-status-bar mode of API 23+. */
    public static int statusBarMode;

    /** Transparent status bar over the layout, with dark icons. */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            statusBarMode = 3;
            setStatusBarModeThree(window, true);
        }
    }

    public static void setTranslucent(Activity activity) {
        setTransparent(activity);
    }

    public static void initStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Adds the status bar height to the view's top padding, and to a fixed height so that its content keeps its room. */
    public static void fitStatusBar(Context context, View view) {
        int statusBarHeight = getStatusBarHeight(context);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
    }

    public static void addStatusBarPadding(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void setPaddingTop(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void fitTitleBar(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void setTitleBarPadding(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void adjustForStatusBar(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void setStatusBarPadding(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void setTitlePadding(Context context, View view) {
        fitStatusBar(context, view);
    }

    /** Dark status bar icons when dark is true, light ones otherwise. */
    public static void setStatusBarModeThree(Window window, boolean dark) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarModeOne(Window window, boolean dark) {
        setStatusBarModeThree(window, dark);
    }

    public static void setStatusBarModeTwo(Window window, boolean dark) {
        setStatusBarModeThree(window, dark);
    }
}
