package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener for the card pager's bottom_in, started when HistoryCardSlideOutListener's summary-card slide-out ends.
 */
class HistoryPagerSlideInListener implements Animation.AnimationListener {

    public final HistoryLocationPresenter presenter;

    public HistoryPagerSlideInListener(HistoryLocationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Notifies the start of the animation.
     *
     * @param animation The started animation.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        // The pager must be visible as the slide-in starts, or the animation plays on a hidden
        // view. HistoryPagerSlideOutListener hides it again on dismiss.
        presenter.view.binding.clVpCard.setVisibility(View.VISIBLE);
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
