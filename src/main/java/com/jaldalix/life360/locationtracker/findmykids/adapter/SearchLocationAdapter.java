/*
 * Adapts the search screen's calls to SearchLocationRecyclerViewAdapter. The parent listener
 * forwards each tapped address to onItemClickListener, and the two list setters both replace the
 * items.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.base.adapter.AbsBaseAdapter;
import com.jaldalix.life360.locationtracker.findmykids.bean.AddressResultBean;

import java.util.List;

/** The address search screen's name for the found-address list, with the members it calls. */
public class SearchLocationAdapter extends SearchLocationRecyclerViewAdapter {
    public AbsBaseAdapter.OnItemClickListener<AddressResultBean> onItemClickListener;

    public SearchLocationAdapter(Context context) {
        super(context);
        // The field is read at tap time, so the listener may be set after construction; a tap
        // while it is null is dropped.
        listener = item -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        };
    }

    public void setDataList(List<AddressResultBean> list) {
        setItems(list);
    }

    public void setList(List<AddressResultBean> list) {
        setItems(list);
    }
}
