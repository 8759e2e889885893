/*
 * Ends the history screen's slide-out of the card pager by giving the bottom area back to the
 * overview card. It resets the screen's mode state, then starts the card's slide-in and the
 * screen's bottom animation.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jaldalix.life360.locationtracker.findmykids.activity.HistoryLocationActivity;

/** History screen: once the card pager has slid out, the overview card slides back in. */
public class MapBottomOutListener implements Animation.AnimationListener {
    public final HistoryLocationActivity activity;

    public MapBottomOutListener(HistoryLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.binding.clVpCard.setVisibility(View.GONE);
        // Cleared so the finished out animation is not kept on the activity.
        activity.mapBottomOutAnimation = null;
        activity.backStackState = 0;
        activity.isOverviewMode = true;
        // The card is made visible before its animation starts, because a GONE view would run it
        // unseen.
        activity.binding.clCard.setVisibility(View.VISIBLE);
        activity.mapBottomInAnimation = AnimationUtils.loadAnimation(activity, R.anim.map_bottom_in);
        activity.binding.clCard.startAnimation(activity.mapBottomInAnimation);
        activity.startBottomAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
