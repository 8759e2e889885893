package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.adapter.FenceMemberRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

/** A member's "leaves" switch on the place editor (row index in the tag): turns it on or off. */
public class FenceLeavingClickListener implements View.OnClickListener {
    public final FenceMemberRecyclerViewAdapter adapter;

    public FenceLeavingClickListener(FenceMemberRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        CircleUserInfoBean member = adapter.getItem(position);
        member.setIsOnLeaving(member.getIsOnLeaving() == 1 ? 0 : 1);
        adapter.notifyItemChanged(position);
    }
}
