/*
 * Gives background code one handler on the main looper, so queued runnables run on the UI thread.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the main thread.
 */
public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
