package com.jaldalix.life360.locationtracker.findmykids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.lifecycle.Lifecycle;

import com.jaldalix.life360.locationtracker.findmykids.activity.SplashActivity;

/** Leaves the splash for its route once the progress is full, while the splash is the screen in front. */
public class JumpCallback extends AnimatorListenerAdapter implements Runnable {
    public final SplashActivity activity;

    public JumpCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        run();
    }

    @Override
    public void run() {
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !activity.isFinishing()) {
            activity.navigateNext();
        }
    }
}
