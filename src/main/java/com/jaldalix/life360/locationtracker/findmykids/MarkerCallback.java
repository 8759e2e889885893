/*
 * Runs after a member's avatar load has finished, whether it succeeded or failed. It adds that
 * member's marker to the home map, with an icon drawn from the shared marker view, and tags the
 * marker with the member.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.fragment.HomePageFragment;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

/** Once a member's photo is loaded, puts the member (not the selected one) on the home map. */
public class MarkerCallback implements AvatarImageView.AvatarLoadCallback {
    public final HomePageFragment fragment;
    public final CircleUserInfoBean member;

    public MarkerCallback(HomePageFragment fragment, CircleUserInfoBean member) {
        this.fragment = fragment;
        this.member = member;
    }

    @Override
    public void onLoaded() {
        // The load can finish after the map presenter is gone or the fragment has left its
        // activity; then no marker is added.
        if (fragment.mapPresenter == null || fragment.getActivity() == null) {
            return;
        }
        float[] anchor = MarkerViewManager.getAnchor();
        // createMarkerView refills one shared view, so it is turned into a bitmap at once, before
        // another member fills it. normal true hides the battery.
        Marker marker = fragment.mapPresenter.addMarker(new MarkerOptions()
                .position(new LatLng(member.getLatitude(), member.getLongitude()))
                .icon(MapCameraUtils.fromBitmap(AppUtils.viewToBitmap(
                        MarkerViewManager.getInstance().createMarkerView(member, true))))
                .anchor(anchor[0], anchor[1]));
        marker.setTag(member);
    }
}
