/*
 * Completes a TaskCompletionSource after, when called from the app's own uid, marking proxy
 * notifications as initialized in the messaging preferences and then either cancelling all
 * notifications or, when the notification delegate is com.google.android.gms, calling
 * deleteDefaultChannelGroup. Every path, including a thrown exception, sets the task's result to
 * null so that waiters are released.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyNotificationInitializer implements Runnable {
    public final boolean cancelAll;
    public final Context context;
    public final TaskCompletionSource taskSource;

    public ProxyNotificationInitializer(Context context, boolean cancelAll, TaskCompletionSource taskCompletionSource) {
        this.context = context;
        this.cancelAll = cancelAll;
        this.taskSource = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        Context context = this.context;
        try {
            // Binder.getCallingUid() returns this process's own uid when not inside a binder
            // transaction, so a direct call on a local thread passes this check.
            if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                SharedPreferences.Editor edit = applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).edit();
                edit.putBoolean("proxy_notification_initialized", true);
                // apply() writes in the background, so the flag may not yet be on disk when the
                // task completes.
                edit.apply();
                NotificationManager notificationManager = (NotificationManager) SystemServiceHelper.getNotificationManager(context);
                if (this.cancelAll) {
                    PlatformApiHelper.cancelAll(notificationManager);
                } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                    PlatformApiHelper.deleteDefaultChannelGroup(notificationManager);
                }
                taskCompletionSource.trySetResult(null);
                return;
            }
            // Only the app's own process may initialize; other callers are ignored.
            context.getPackageName();
            taskCompletionSource.trySetResult(null);
        } catch (Throwable th) {
            // The result is set before rethrowing so the task never stays pending; trySetResult
            // tolerates a result that is already set.
            taskCompletionSource.trySetResult(null);
            throw th;
        }
    }
}
