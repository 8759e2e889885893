package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.LocationBean;
import com.jaldalix.life360.locationtracker.findmykids.utils.HistoryLocationAnimatorManager;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Listener for the summary card's bottom_out started by showCard. position is the tapped serial
 * number.
 */
class HistoryCardSlideOutListener implements Animation.AnimationListener {

    public HistoryCardSlideOutListener(HistoryLocationPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    /**
     * Notifies the start of the animation.
     *
     * @param animation The started animation.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        // The map sign lowers while the card leaves.
        presenter.animateMapSign(true);
        LocationBean currentLocation = null;
        // Serial numbers are unique among cards, so at most one matches. With no match, the camera
        // is not moved, but the pager still slides in at the end.
        for (int i = 0; i < presenter.cardLocations.size(); i++) {
            if (((LocationBean) presenter.cardLocations.get(i)).getSerialNumber() == position) {
                currentLocation = (LocationBean) presenter.cardLocations.get(i);
            }
        }
        if (currentLocation == null) {
            return;
        }

        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        // Zooms to 17 around the point over 2000 ms.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17.0F);
        GoogleMap googleMap = presenter.view.googleMap;
        if (googleMap != null) {
            googleMap.animateCamera(cameraUpdate, 2000, null);
        }
    }


    /**
     * Notifies the end of the animation. This callback is not invoked
     * for animations with repeat count set to INFINITE.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        // The card is hidden before the pager slide-in starts. HistoryPagerSlideInListener makes the pager visible as that
        // animation begins. The animation is kept in the manager so onDestroy can cancel it.
        presenter.view.binding.clCard.setVisibility(View.GONE);
        HistoryLocationAnimatorManager manager = HistoryLocationAnimatorManager.getInstance();
        Animation bottomInAnimation = AnimationUtils.loadAnimation(presenter.view, R.anim.bottom_in);
        manager.bottomInAnimation = bottomInAnimation;
        bottomInAnimation.setAnimationListener(new HistoryPagerSlideInListener(presenter));
        presenter.view.binding.clVpCard.startAnimation(bottomInAnimation);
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

    public final int position;
}
