/*
 * Turns a tap on a history row's route button into a navigation request for that row's location
 * item, looked up in the adapter's list by the position stored in the view's tag.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.adapter.HistoryLocationRecyclerViewAdapter;

/** History list row's route button: plans a route to the row's point. */
public class HistoryNavigationClickListener implements View.OnClickListener {
    public final HistoryLocationRecyclerViewAdapter adapter;

    public HistoryNavigationClickListener(HistoryLocationRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // The tag must hold an Integer index into adapter.items; with no listener set the tap
            // does nothing.
            adapter.listener.startNavigation(adapter.items.get((int) view.getTag()));
        }
    }
}
