package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.adapter.CircleManagementRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

/** A member's delete icon: asks the adapter's listener to remove that member (row index in the tag). */
public class DeleteMemberClickListener implements View.OnClickListener {
    public final CircleManagementRecyclerViewAdapter adapter;

    public DeleteMemberClickListener(CircleManagementRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        if (adapter.memberClickListener != null) {
            adapter.memberClickListener.onDeleteMember((CircleUserInfoBean) adapter.items.get(position));
        }
    }
}
