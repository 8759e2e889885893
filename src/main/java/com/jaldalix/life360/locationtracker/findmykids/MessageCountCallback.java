package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;

import java.util.List;

/**
 * Gets the unread rows: one per circle (msgType 2002) and member (2001) with unread messages.
 */
public interface MessageCountCallback {
    void onResult(List<MessageBean> messageBeans);
}
