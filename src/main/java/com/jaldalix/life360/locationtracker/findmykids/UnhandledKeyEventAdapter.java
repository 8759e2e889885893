/*
 * Lets a ViewCompat unhandled-key listener be registered where the platform expects
 * View.OnUnhandledKeyEventListener, by forwarding each event to it.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyEventAdapter implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat compatListener;

    public UnhandledKeyEventAdapter(ViewCompat.OnUnhandledKeyEventListenerCompat onUnhandledKeyEventListenerCompat) {
        this.compatListener = onUnhandledKeyEventListenerCompat;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // Returns the compat listener's answer unchanged; true tells the platform the event was
        // consumed.
        return this.compatListener.onUnhandledKeyEvent(view, keyEvent);
    }
}
