/*
 * Converts dp to whole pixels by forwarding to DensityUtils.dp2px, which rounds to the nearest
 * pixel.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

public class DisplayUtil {

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
