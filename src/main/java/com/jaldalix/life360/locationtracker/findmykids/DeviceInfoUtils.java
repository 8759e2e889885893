/*
 * Builds a JSON object of the device brand, model, Android release and app version name.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The device information an IM message carries in its extend field.
 */
public class DeviceInfoUtils {

    public static String getDeviceInfo(Context context) {
        // A HashMap does not fix the order of the keys in the JSON output.
        Map<String, String> info = new HashMap<>();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        // The version name comes from AppUtils.getVersionName.
        info.put("appVersion", AppUtils.getVersionName(context));
        return new Gson().toJson(info);
    }
}
