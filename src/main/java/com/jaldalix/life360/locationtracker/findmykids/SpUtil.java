package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

/**
 * Name FenceSettingActivity uses for the preference store in SpUtils.
 */
public class SpUtil {

    public static String getString(Context context, String key, String defValue) {
        return SpUtils.getString(context, key, defValue);
    }
}
