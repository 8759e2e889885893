package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.adapter.PlacesRecyclerViewAdapter;

/** A tap on a place's row (index in the tag), for the adapter's item listener while it is editable. */
public class PlaceItemClickListener implements View.OnClickListener {
    public final PlacesRecyclerViewAdapter adapter;

    public PlaceItemClickListener(PlacesRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.editMode && adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick((Integer) v.getTag());
        }
    }
}
