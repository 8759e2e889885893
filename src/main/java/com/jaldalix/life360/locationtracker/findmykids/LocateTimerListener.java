package com.jaldalix.life360.locationtracker.findmykids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jaldalix.life360.locationtracker.findmykids.fragment.HomePageFragment;

/** Every 30 s while the home map is shown, locates the selected member again. */
public class LocateTimerListener extends AnimatorListenerAdapter {
    public final HomePageFragment fragment;

    public LocateTimerListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (!fragment.paused && fragment.getActivity() != null) {
            fragment.locateSelectedMember();
        }
    }
}
