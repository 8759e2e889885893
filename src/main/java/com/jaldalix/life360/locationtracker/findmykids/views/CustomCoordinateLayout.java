/*
 * A CoordinatorLayout that never intercepts touch events.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CustomCoordinateLayout extends CoordinatorLayout {
    protected CustomCoordinateLayout() {
        super(null);
    }

    public CustomCoordinateLayout(Context context) {
        super(context);
    }

    public CustomCoordinateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means the layout never takes over a gesture, so each touch goes on to
        // the children.
        return false;
    }
}
