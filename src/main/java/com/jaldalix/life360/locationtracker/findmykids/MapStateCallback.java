package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.HistoryLocationActivity;

/** History screen: a point without an address gets the one found for its position. */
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
        if (android.text.TextUtils.isEmpty(activity.locationList.get(activity.currentIndex).getAddress())) {
            activity.locationList.get(activity.currentIndex).setAddress(address);
            activity.historyAdapter.notifyDataSetChanged();
        }
    }
}
