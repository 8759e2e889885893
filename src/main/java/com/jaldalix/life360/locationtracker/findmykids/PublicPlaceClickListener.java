package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.adapter.PlacesRecyclerViewAdapter;

/** The delete icon of a public place on the places list: removes that place. */
public class PublicPlaceClickListener implements PlacesRecyclerViewAdapter.OnDeleteListener {
    public final PlacesActivity activity;

    public PublicPlaceClickListener(PlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        PlacesActivity.deleteFence(activity, activity.publicPlacesAdapter.getItem(position));
    }
}
