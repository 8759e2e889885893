/*
 * Bridges a Task's completion back to an EnhancedIntentService. When the task completes, whatever
 * its outcome, the captured intent is passed to the service's a method. The task itself is never
 * inspected.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

public final class IntentCompleteListener implements OnCompleteListener {
    public final EnhancedIntentService service;
    public final Intent intent;

    public IntentCompleteListener(EnhancedIntentService enhancedIntentService, Intent intent) {
        this.service = enhancedIntentService;
        this.intent = intent;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = EnhancedIntentService.f;
        this.service.a(this.intent);
    }
}
