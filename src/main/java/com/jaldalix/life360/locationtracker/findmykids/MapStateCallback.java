package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.HistoryLocationActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationBean;

/**
 * History screen: the current point, while it has no address and still lies at the position the
 * answer is for, gets the address found there.
 */
public class MapStateCallback implements ReverseGeocoder.GeocodeCallback {
    public final HistoryLocationActivity activity;

    public MapStateCallback(HistoryLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(double latitude, double longitude) {
    }

    @Override
    public void onSuccess(double latitude, double longitude, String address) {
        if (activity.locationList == null || activity.currentIndex >= activity.locationList.size()) {
            return;
        }
        LocationBean point = activity.locationList.get(activity.currentIndex);
        if (android.text.TextUtils.isEmpty(point.getAddress())
                && point.getLatitude() == latitude && point.getLongitude() == longitude) {
            point.setAddress(address);
            activity.historyAdapter.notifyDataSetChanged();
        }
    }
}
