/*
 * Animation listener for the history screen's card pager slide-in: it only reveals the pager at
 * the start.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;
import android.view.animation.Animation;

import com.jaldalix.life360.locationtracker.findmykids.activity.HistoryLocationActivity;

/** History screen: the card pager shows as its slide-in starts. */
public class BottomInListener implements Animation.AnimationListener {
    public final HistoryLocationActivity activity;

    public BottomInListener(HistoryLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Made visible at the start, not the end, so the card is seen while it slides in rather
        // than appearing after.
        activity.binding.clVpCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
