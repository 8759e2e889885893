package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.adapter.SearchLocationRecyclerViewAdapter;

/** A found address (row index in the tag): hands it to the adapter's listener. */
public class SearchLocationClickListener implements View.OnClickListener {
    public final SearchLocationRecyclerViewAdapter adapter;

    public SearchLocationClickListener(SearchLocationRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(adapter.getItem((Integer) v.getTag()));
        }
    }
}
