/*
 * Adds no behaviour of its own. The constructor passes the adapter, the chat row, its view holder
 * and the address view straight to PunchMapCallback, and every method is inherited from it.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.TextView;

import com.jaldalix.life360.locationtracker.findmykids.adapter.ChatRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;

/**
 * The same as PunchMapCallback, for an SOS bubble (SOS pin).
 */
public class SosMapCallback extends PunchMapCallback {
    public SosMapCallback(ChatRecyclerViewAdapter adapter, ChatBean chatBean, AbsBaseRecyclerViewHolder holder, TextView addressView) {
        super(adapter, chatBean, holder, addressView);
    }
}
