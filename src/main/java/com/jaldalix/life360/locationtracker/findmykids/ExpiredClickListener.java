package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.adapter.ChatRecyclerViewAdapter;

/**
 * The "renew" link under the premium-circle-expired notice: the same as MemberLimitClickListener.
 */
public class ExpiredClickListener extends MemberLimitClickListener {
    public ExpiredClickListener(ChatRecyclerViewAdapter adapter) {
        super(adapter);
    }
}
