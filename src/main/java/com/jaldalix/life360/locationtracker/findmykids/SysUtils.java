package com.jaldalix.life360.locationtracker.findmykids;

import android.app.ActivityManager;
import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;

import java.util.List;

public class SysUtils {

    public interface SettingCallback {
        void onResult(List<SafetySettingsBean> settings);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Whether this app's process is the one in the foreground. */
    public static boolean isAppForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    /**
     * Hands the callback this device's alert settings of the event type for the member in the
     * circle (the safetySettings rows), read off the calling thread.
     */
    public static void setPushNotificationSettingWrapper(Context context, String circleId, String userId,
                                                         String eventType, SettingCallback callback) {
        Context app = context.getApplicationContext();
        new Thread(() -> callback.onResult(AppDatabase.getInstance(app).getSafetySettingsBeanDao()
                .getByEventCircleAndTo(eventType, circleId, userId))).start();
    }
}
