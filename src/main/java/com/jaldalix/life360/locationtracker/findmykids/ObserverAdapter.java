/*
 * Forwards each value to a wrapped LiveData Observer and does nothing when that observer is null.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import androidx.lifecycle.Observer;

// Hands a billing result to an untyped LiveData Observer.
public final class ObserverAdapter {
    private final Observer<Object> observer;
    private final int type;

    @SuppressWarnings("unchecked")
    public ObserverAdapter(Observer<?> observer, int type) {
        // This cast is unchecked: the observer must accept whatever value onChanged receives, or
        // its own cast fails at run time.
        this.observer = (Observer<Object>) observer;
        this.type = type;
    }

    public void onChanged(Object value) {
        if (observer != null) {
            observer.onChanged(value);
        }
    }
}
