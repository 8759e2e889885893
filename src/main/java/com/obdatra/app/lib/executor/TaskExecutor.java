package com.obdatra.app.lib.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The libraries' task runner: a background pool for execute(), the main thread for everything else.
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }

    public void post(Runnable task) {
        mainHandler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public void remove(Runnable task) {
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
    }

    public void cancel(Runnable task) {
        remove(task);
    }
}
