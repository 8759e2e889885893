package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener for the summary card's map_bottom_in, started when HistoryPagerSlideOutListener's pager slide-out ends.
 */
class HistoryCardSlideInListener implements Animation.AnimationListener {

    public final HistoryLocationPresenter presenter;

    public HistoryCardSlideInListener(HistoryLocationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Notifies the start of the animation.
     *
     * @param animation The started animation.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        // The card is made visible at the start, since HistoryCardSlideOutListener left it GONE, and the map sign rises
        // back to 200 dp.
        presenter.view.binding.clCard.setVisibility(View.VISIBLE);
        presenter.animateMapSign(false);
    }

    /**
     * Notifies the end of the animation. This callback is not invoked
     * for animations with repeat count set to INFINITE.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {

    }

    /**
     * Notifies the repetition of the animation.
     *
     * @param animation The animation which was repeated.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
