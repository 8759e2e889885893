package com.jaldalix.life360.locationtracker.findmykids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jaldalix.life360.locationtracker.findmykids.fragment.HomePageFragment;

/**
 * 60 s after a locate request without the member's reply (the reply cancels the timer), the hint
 * bar tells what is known of the selected member.
 */
public class RefreshTimerListener extends AnimatorListenerAdapter {
    public final HomePageFragment fragment;
    private boolean cancelled;

    public RefreshTimerListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled && fragment.getActivity() != null) {
            fragment.updateHintBar();
        }
    }
}
