package com.jaldalix.life360.locationtracker.findmykids.views;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;

/**
 * A tap on a chat bubble's map counts as a tap on the bubble, with its message as the tag.
 */
public class ChatBubbleMapClickListener implements GoogleMap.OnMapClickListener {
    public final MultiTypeChatBubbleView bubble;
    public final ChatBean chat;

    public ChatBubbleMapClickListener(MultiTypeChatBubbleView bubble, ChatBean chat) {
        this.bubble = bubble;
        this.chat = chat;
    }

    @Override
    public void onMapClick(@NonNull LatLng latLng) {
        bubble.setTag(chat);
        bubble.performClick();
    }
}
