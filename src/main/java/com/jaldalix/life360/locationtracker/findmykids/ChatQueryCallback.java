package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;

import java.util.List;

/**
 * Gets a page of a conversation read from the local message table, oldest first.
 */
public interface ChatQueryCallback {
    void onResult(List<ChatBean> chatList);
}
