/*
 * Keeps one process-wide instance, created by the first getInstance call. That call also adds the
 * instance to ConfigApplication's lifecycleCallbacks list. topActivity changes only in
 * onActivityResumed and onActivityDestroyed, and the other callbacks do nothing.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import promote.core.ConfigApplication;

/** The screen last resumed (null before any once this is first asked for, and after it is destroyed). */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private static ActivityStack instance;
    private Activity topActivity;

    /**
     * Synchronized so concurrent first calls cannot create and register two instances.
     */
    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
            ConfigApplication.instance.lifecycleCallbacks.add(instance);
        }
        return instance;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check keeps a newer screen when an older one is destroyed: after A resumes,
        // then B resumes, destroying A leaves B as the top.
        if (topActivity == activity) {
            topActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
