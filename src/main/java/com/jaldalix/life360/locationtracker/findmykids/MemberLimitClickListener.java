package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Intent;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.adapter.ChatRecyclerViewAdapter;

/**
 * The chat's "upgrade" link under a circle notice (member limit reached): opens the premium circle
 * subscription screen.
 */
public class MemberLimitClickListener implements View.OnClickListener {
    public static final String VIP_CIRCLE_ACTIVITY = "com.jaldalix.life360.locationtracker.findmykids.activity.VipCircleSubscribeActivity";

    public final ChatRecyclerViewAdapter adapter;

    public MemberLimitClickListener(ChatRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent().setClassName(adapter.context, VIP_CIRCLE_ACTIVITY));
    }
}
