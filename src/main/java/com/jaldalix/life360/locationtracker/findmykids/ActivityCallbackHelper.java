/*
 * Static pass-throughs that forward an activity's pre- and post-lifecycle events to a
 * ConfigActivityLifecycleCallbacks instance, plus two single-call wrappers around WebView and
 * Context platform APIs. No method holds state, and each makes exactly one call, so ordering and
 * null handling are left to the caller and the receiver.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.webkit.WebView;

import java.util.concurrent.Executor;

import promote.core.ConfigActivityLifecycleCallbacks;

public final class ActivityCallbackHelper {

    /**
     * Each dispatch method passes the activity through unchanged, and a null callbacks argument
     * throws NullPointerException before anything is forwarded.
     */
    public static void dispatchPreResumed(Activity activity, ConfigActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPreResumed(activity);
    }

    public static void dispatchPrePaused(Activity activity, ConfigActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPrePaused(activity);
    }

    public static void dispatchPreStopped(Activity activity, ConfigActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPreStopped(activity);
    }

    public static void dispatchPreDestroyed(Activity activity, ConfigActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPreDestroyed(activity);
    }

    public static void dispatchPostResumed(Activity activity, ConfigActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPostResumed(activity);
    }

    public static void dispatchPostPaused(Activity activity, ConfigActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPostPaused(activity);
    }

    public static void dispatchPostStarted(Activity activity, ConfigActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPostStarted(activity);
    }

    public static void dispatchPostDestroyed(Activity activity, ConfigActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPostDestroyed(activity);
    }

    /**
     * Passing null to setWebViewRenderProcessClient detaches any render-process client that was
     * set on this WebView.
     */
    public static void clearRenderProcessClient(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }

    /**
     * The argument order differs from the wrapped call: the connection comes third here but last
     * in Context.bindService, and the boolean result is returned unchanged.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent service, ServiceConnection connection, int flags, Executor executor) {
        return context.bindService(service, flags, executor, connection);
    }

}
