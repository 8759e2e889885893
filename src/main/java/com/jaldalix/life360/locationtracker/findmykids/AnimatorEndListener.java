package com.jaldalix.life360.locationtracker.findmykids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jaldalix.life360.locationtracker.findmykids.activity.SplashActivity;

/** The splash progress: once the first part (0 to 80) ends, the last part (80 to 100) runs. */
public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final SplashActivity activity;

    public AnimatorEndListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.finishProgressAnimator != null && !activity.isDestroyed()) {
            activity.finishProgressAnimator.start();
        }
    }
}
