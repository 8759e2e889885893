package com.jaldalix.life360.locationtracker.findmykids.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Sees the main thread's system messages first (MyApplication installs it on ActivityThread.mH). Before a service
 * command, a service stop or an activity stop, it drops the waits for pending SharedPreferences writes (QueuedWork's
 * finishers), so those messages do not block the main thread; the writes themselves still complete. Every message
 * then goes on as usual.
 */
public class SpCallbacks implements Handler.Callback {
    private static final int STOP_ACTIVITY_SHOW = 103;
    private static final int STOP_ACTIVITY_HIDE = 104;
    private static final int SERVICE_ARGS = 115;
    private static final int STOP_SERVICE = 116;
    private static final int SLEEPING = 137;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case STOP_ACTIVITY_SHOW:
            case STOP_ACTIVITY_HIDE:
            case SERVICE_ARGS:
            case STOP_SERVICE:
            case SLEEPING:
                clearFinishers();
                break;
            default:
                break;
        }
        return false;
    }

    private static void clearFinishers() {
        try {
            Class<?> queuedWork = Class.forName("android.app.QueuedWork");
            Field lock = queuedWork.getDeclaredField("sLock");
            Field finishers = queuedWork.getDeclaredField("sFinishers");
            lock.setAccessible(true);
            finishers.setAccessible(true);
            synchronized (lock.get(null)) {
                ((Collection<?>) finishers.get(null)).clear();
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
        }
    }
}
