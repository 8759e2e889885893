/*
 * Keeps the history screen's page dots and map camera in step with the selected card.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.jaldalix.life360.locationtracker.findmykids.activity.HistoryLocationActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationBean;

/** History screen: the dots and the map camera follow the card swiped to. */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final HistoryLocationActivity activity;

    public PageChangeListener(HistoryLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // position indexes visibleLocations, which must match the pager's pages; a position past
        // the end of the list throws IndexOutOfBoundsException on the get below.
        AppUtils.updatePointIndicator(activity.pointViews, activity.visibleLocations.size(), position);
        LocationBean point = activity.visibleLocations.get(position);
        // googleMap stays null until the map is ready, and until then only the dots update. Once
        // it is ready, the camera animates to the point at zoom 17.
        if (activity.googleMap != null) {
            activity.googleMap.animateCamera(MapCameraUtils.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), 17));
        }
    }
}
