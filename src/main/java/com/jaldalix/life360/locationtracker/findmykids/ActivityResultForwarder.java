/*
 * Adapts an ActivityResultCallback to a Kotlin Function1. The integer fixed at construction picks
 * which of two static helpers receives the stored function and the result object each time a
 * result arrives.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;

public final class ActivityResultForwarder implements ActivityResultCallback {
    /**
     * Mode 0 routes to ActivityResultCallerKt.a; every other value, not only 1, routes to
     * ActivityResultCallerKt.b.
     */
    public final int mode;
    public final Function1 callback;

    public ActivityResultForwarder(int i, Function1 function1) {
        this.mode = i;
        this.callback = function1;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                ActivityResultCallerKt.a(function1, obj);
                return;
            default:
                ActivityResultCallerKt.b(function1, obj);
                return;
        }
    }
}
