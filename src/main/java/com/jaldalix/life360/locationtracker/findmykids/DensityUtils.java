/*
 * Converts dp to pixels at the screen's density. It also forwards two calls: one opens the terms
 * page through UiUtils.openUrl, the other reads a string preference through SpUtils.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.Context;

/**
 * Screen-density conversion; DisplayUtil and UiUtils delegate here.
 */
public class DensityUtils {
    public static final String TERMS_URL = "https://www.vendor.example/termsofuse.html";

    /** dp to whole pixels, rounded to nearest (149 dp at density 3.0 gives 447). */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel: 1.5 dp at
        // density 1.5 gives 2.25 + 0.5 = 2.75, which becomes 2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same as dp2px under another name.
     */
    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static void openTermsAndConditions(Activity activity) {
        UiUtils.openUrl(activity, TERMS_URL, null);
    }

    /**
     * Same as openTermsAndConditions.
     */
    public static void openTermsPage(Activity activity) {
        openTermsAndConditions(activity);
    }

    /**
     * Returns defValue when the key is not stored.
     */
    public static String getString(Context context, String key, String defValue) {
        return SpUtils.getString(context, key, defValue);
    }
}
