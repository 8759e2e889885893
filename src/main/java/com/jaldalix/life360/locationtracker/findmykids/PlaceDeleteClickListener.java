package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.adapter.PlacesRecyclerViewAdapter;

/** A place's delete icon: hands its row (index in the tag) to the adapter's delete listener. */
public class PlaceDeleteClickListener implements View.OnClickListener {
    public final PlacesRecyclerViewAdapter adapter;

    public PlaceDeleteClickListener(PlacesRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.deleteListener != null) {
            adapter.deleteListener.onDelete((Integer) v.getTag());
        }
    }
}
