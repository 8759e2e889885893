package com.obdatra.app.lib.util;

import android.content.Context;

// The preferences file the libraries share with the app (the default one).
public class PrefsUtils {
    public static String getPrefsName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static float getFloat(Context context, String key, float defValue) {
        return context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).getFloat(key, defValue);
    }
}
