package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.adapter.HistoryLocationRecyclerViewAdapter;

/** History list row's check-in button: the row's point goes to the listener's address dialog. */
public class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryLocationRecyclerViewAdapter adapter;

    public HistoryItemClickListener(HistoryLocationRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.showAddressPicker(adapter.items.get((int) view.getTag()));
        }
    }
}
