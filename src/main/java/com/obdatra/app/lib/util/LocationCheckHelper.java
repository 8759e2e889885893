package com.obdatra.app.lib.util;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

// Whether the user's region may need the consent form first (then the ad SDK waits for an activity to show it).
public class LocationCheckHelper {
    public static boolean a(Context context) {
        int status = UserMessagingPlatform.getConsentInformation(context).getConsentStatus();
        return status == ConsentInformation.REQUIRED || status == ConsentInformation.UNKNOWN;
    }
}
