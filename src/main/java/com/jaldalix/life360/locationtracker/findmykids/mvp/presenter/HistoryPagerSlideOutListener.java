package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.utils.HistoryLocationAnimatorManager;

/**
 * Listener for the pager's map_bottom_out started by dismissCardOrExit. This reverses HistoryCardSlideOutListener's chain:
 * pager out, then summary card in.
 */
class HistoryPagerSlideOutListener implements Animation.AnimationListener {

    public HistoryPagerSlideOutListener(HistoryLocationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Notifies the start of the animation.
     *
     * @param animation The started animation.
     */
    @Override
    public final void onAnimationStart(Animation animation) {

    }

    /**
     * Notifies the end of the animation. This callback is not invoked
     * for animations with repeat count set to INFINITE.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        // The pager is hidden only after it has fully slid out. The card's slide-in is then stored
        // in the manager so onDestroy can cancel it, and HistoryCardSlideInListener makes the card visible and raises the
        // map sign.
        presenter.view.binding.clVpCard.setVisibility(View.GONE);
        HistoryLocationAnimatorManager manager = HistoryLocationAnimatorManager.getInstance();
        Animation mapBottomInAnimation = AnimationUtils.loadAnimation(presenter.view, R.anim.map_bottom_in);
        manager.mapBottomInAnimation = mapBottomInAnimation;
        mapBottomInAnimation.setAnimationListener(new HistoryCardSlideInListener(presenter));
        presenter.view.binding.clCard.startAnimation(mapBottomInAnimation);
    }

    /**
     * Notifies the repetition of the animation.
     *
     * @param animation The animation which was repeated.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    public final HistoryLocationPresenter presenter;
}
