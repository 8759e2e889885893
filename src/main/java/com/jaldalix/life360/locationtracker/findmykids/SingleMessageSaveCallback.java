package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.ChatActivity;

/**
 * The same as GroupMessageSaveCallback, for a private chat.
 */
public class SingleMessageSaveCallback extends GroupMessageSaveCallback {
    public SingleMessageSaveCallback(ChatActivity activity) {
        super(activity);
    }
}
