package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.adapter.PlacesRecyclerViewAdapter;

/** A tap on a public place on the places list: opens it in the place editor. */
public class PublicPlaceLongClickListener implements PlacesRecyclerViewAdapter.OnItemClickListener {
    public final PlacesActivity activity;

    public PublicPlaceLongClickListener(PlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        PlacesActivity.openFenceSettings(activity, activity.publicPlacesAdapter.getItem(position));
    }
}
