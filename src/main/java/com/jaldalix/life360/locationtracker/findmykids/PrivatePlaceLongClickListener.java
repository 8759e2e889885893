package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.adapter.PlacesRecyclerViewAdapter;

/** A tap on a private place on the places list: opens it in the place editor. */
public class PrivatePlaceLongClickListener implements PlacesRecyclerViewAdapter.OnItemClickListener {
    public final PlacesActivity activity;

    public PrivatePlaceLongClickListener(PlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        PlacesActivity.openFenceSettings(activity, activity.privatePlacesAdapter.getItem(position));
    }
}
