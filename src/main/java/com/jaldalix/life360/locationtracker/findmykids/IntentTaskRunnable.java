/*
 * Runs the service's c method on an intent and then completes the task source with a null result,
 * so anything waiting on that task sees the work as done.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

public final class IntentTaskRunnable implements Runnable {
    public final EnhancedIntentService service;
    public final Intent intent;
    public final TaskCompletionSource taskSource;

    public IntentTaskRunnable(EnhancedIntentService enhancedIntentService, Intent intent, TaskCompletionSource taskCompletionSource) {
        this.service = enhancedIntentService;
        this.intent = intent;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        int serviceFlag = EnhancedIntentService.f;
        EnhancedIntentService enhancedIntentService = this.service;
        enhancedIntentService.getClass();
        try {
            enhancedIntentService.c(intent);
        } finally {
            taskCompletionSource.setResult(null);
        }
    }
}
