package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.ChatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Once a message the user sent is stored: shows it in the chat and tells the chat list (event 4369).
 */
public class GroupMessageSaveCallback implements ConsumerCallback<Object> {
    public final ChatActivity activity;

    public GroupMessageSaveCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        activity.refreshMessages();
        HttpUtils.postEvent(4369, EventBus.getDefault());
    }
}
