package com.obdatra.app.lib.util;

import android.app.Activity;
import android.view.View;

// Title bars are drawn under a transparent status bar: they get its height as extra top padding.
public class DeviceAndStatusBarHelper {
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void fitStatusBar(View view, Activity activity) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity), view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static void fitStatusBarHeight(View view, Activity activity) {
        fitStatusBar(view, activity);
    }

    public static void adaptStatusBar(View view, Activity activity) {
        fitStatusBar(view, activity);
    }

    public static void addStatusBarPadding(View view, Activity activity) {
        fitStatusBar(view, activity);
    }

    public static void adjustForStatusBar(View view, Activity activity) {
        fitStatusBar(view, activity);
    }

    public static void setStatusBarPadding(View view, Activity activity) {
        fitStatusBar(view, activity);
    }
}
