package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.adapter.ChatRecyclerViewAdapter;

/**
 * The link under the "premium circle expires in three days" notice: the same as
 * MemberLimitClickListener.
 */
public class ThreeDaysClickListener extends MemberLimitClickListener {
    public ThreeDaysClickListener(ChatRecyclerViewAdapter adapter) {
        super(adapter);
    }
}
