/*
 * Completion callback for an avatar marker load that MarkerManager.loadAvatarMarker started for
 * the head history point. It snapshots MarkerManager's shared avatar layout into a bitmap and adds
 * a map marker at the point, tagged with the point's bean and with its info window opened. When
 * the map is not ready, nothing is added.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.api.bean.LocationBean;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.MarkerManager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

class HistoryAvatarMarkerLoadListener implements MarkerManager.onMarkerImageLoadListener {

    public HistoryAvatarMarkerLoadListener(HistoryLocationPresenter presenter, LocationBean location) {
        this.presenter = presenter;
        this.location = location;
    }

    /**
     * 加载完成
     */
    @Override
    public final void onComplete() {
        // The shared avatar binding is captured at the moment this runs, so the bitmap shows
        // whatever that layout holds at completion.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(CommonUtils.captureLayoutBitmap(MarkerManager.getInstance(presenter.view).avatarMarkerBinding.getRoot()));

        // 指定 Anchor 基准点（marker 图片底边中心大约是 y=0.9）
        float[] anchor = new float[]{0.5f, 0.9f};
        GoogleMap googleMap = presenter.view.googleMap;
        if (googleMap != null) {
            Marker marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).icon(bitmapDescriptor).anchor(anchor[0], anchor[1]));
            marker.setTag(location);
            marker.showInfoWindow();
        }
    }

    public final HistoryLocationPresenter presenter;

    public final LocationBean location;
}
