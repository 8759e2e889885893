package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.adapter.FenceMemberRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

/** A member's "arrives" switch on the place editor (row index in the tag): turns it on or off. */
public class FenceArrivingClickListener implements View.OnClickListener {
    public final FenceMemberRecyclerViewAdapter adapter;

    public FenceArrivingClickListener(FenceMemberRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        CircleUserInfoBean member = adapter.getItem(position);
        member.setIsOnArriving(member.getIsOnArriving() == 1 ? 0 : 1);
        adapter.notifyItemChanged(position);
    }
}
