/*
 * Runs work off the main thread, either on a shared, replaceable thread pool or on the RxJava io
 * scheduler, and runs work on the Android main thread. The static block fixes the pool sizes from
 * the processor count and binds a handler to the main looper. getExecutor lazily builds the pool
 * with daemon threads from CThreadFactory. When the pool rejects a task, CHandlerException
 * replaces the pool and resubmits the task to the new one. Both getExecutor and the rejection
 * handler lock on the class.
 */
package com.jaldalix.life360.locationtracker.findmykids.im.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *
 * 线程池封装，具体业务中以线程池方式获取一个实例
 *
 *
 */

public class CThreadPoolExecutor {
    public static final Thread mainThread;
    public static final Handler mainHandler;
    public static final int corePoolSize;
    public static final int maximumPoolSize;
    public static ThreadPoolExecutor executor;
    /**
     * NullTaskRunner removes the entry keyed by its task before running it; no other shown code
     * writes to this map.
     */
    public static final HashMap<Runnable, Runnable> wrappedTasks;

    static {
        int i = Runtime.getRuntime().availableProcessors();
        // Example: 8 processors gives min(7, 3) = 3, so core is 3; 2 processors gives min(1, 3) =
        // 1, raised to the floor of 2.
        corePoolSize = Math.max(2, Math.min(i - 1, 3));
        maximumPoolSize = i + 1;
        Looper mainLooper = Looper.getMainLooper();
        mainThread = mainLooper.getThread();
        mainHandler = new Handler(mainLooper);
        wrappedTasks = new HashMap<>();
    }


    /**
     * Created on the first call, or again once shut down, and reused otherwise. Non-core threads idle for 20 seconds are
     * released. Threads beyond the core size start only after all 128 queue slots fill. A task
     * arriving when the queue is full and all threads are busy goes to CHandlerException.
     */
    public static synchronized ThreadPoolExecutor getExecutor() {
        // The isShutdown check lets a pool shut down by the rejection handler be replaced on the
        // next call.
        if (executor == null || executor.isShutdown()) {
            executor = new ThreadPoolExecutor(
                    corePoolSize, maximumPoolSize,
                    20L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(128),
                    new CThreadFactory("CThreadPool", 3),
                    new CHandlerException()
            );
        }
        return executor;
    }


    public static void runInBackground(final Runnable runnable) {
        // Each call runs the task once, when subscribe is called, on an io-scheduler thread rather
        // than on the shared pool; a null runnable does nothing.
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(final ObservableEmitter<Object> e) throws Exception {
                    if (runnable != null) {
                        runnable.run();
                    }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }


    public static void runOnMainThread(Runnable runnable) {
        // Already being on the main thread runs the task at once; otherwise it is queued on the
        // main looper and runs later.
        if (mainThread == Thread.currentThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static class CThreadFactory implements ThreadFactory {
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public String namePrefix = "";
        public int priority = Thread.NORM_PRIORITY;

        public CThreadFactory(String methodName, int priority) {
            namePrefix = methodName;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // The counter belongs to each factory instance and is atomic, so threads from one
            // factory get distinct names, such as "CThreadPool #1", then "#2".
            Thread t = new Thread(runnable, namePrefix + " #"
                    + threadNumber.getAndIncrement());
            // Daemon threads do not keep the process alive; the pool passes priority 3, below the
            // normal 5.
            t.setDaemon(true);
            t.setPriority(priority);
            return t;
        }
    }

    public static class CHandlerException extends ThreadPoolExecutor.AbortPolicy {
        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
            Objects.toString(runnable);
            synchronized (CThreadPoolExecutor.class) {
                // Only the pool currently in the shared field is replaced; a rejection from a pool
                // that was already replaced goes straight to resubmission.
                if (executor == CThreadPoolExecutor.executor) {
                    doOOMKiller();
                }
            }
            // If the fresh pool also rejects, this handler runs again for it.
            getExecutor().execute(runnable);
        }

        // 任务被拒绝时关闭当前线程池并重新创建
        private void doOOMKiller() {

            Map<Thread, StackTraceElement[]> map = Thread.getAllStackTraces();
            for (Iterator<Thread> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
                Thread thread = iterator.next();
                String s = thread.getName();
                StackTraceElement[] st = map.get(thread);
                for (int i = 0; i < st.length; i++) {
                    Objects.toString(st[i]);
                }
            }

            synchronized (CThreadPoolExecutor.class) {
                // shutdown lets queued tasks finish but takes no new ones; clearing the field
                // makes getExecutor build a new pool.
                if (!executor.isShutdown()) {
                    executor.shutdown();
                    executor = null;
                }
                executor = getExecutor();
            }
        }
    }

    static class NamedThreadStarter implements Runnable {

        @Override
        public void run() {
            // A null prefix concatenates to "null", so the started thread is named "null #1" and
            // runs at priority 2.
            CThreadPoolExecutor.CThreadFactory cThreadFactory = new CThreadPoolExecutor.CThreadFactory(null, 2);
            cThreadFactory.newThread(null).start();
        }

    }

    static class NullTaskRunner implements Runnable {
        private final Runnable task;

        NullTaskRunner(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Removes the task from wrappedTasks, then hands it to the shared executor.
            CThreadPoolExecutor.wrappedTasks.remove(task);
            CThreadPoolExecutor.getExecutor().execute(task);
        }

    }
}
