/*
 * Delivers the list produced by ChatUnreadSource to a MessageCountCallback, on whatever thread the
 * Observable's observer runs on.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Hands the unread rows to the screen's callback.
 */
public class ChatUnreadConsumer implements Consumer<List<MessageBean>> {
    public final MessageCountCallback callback;

    public ChatUnreadConsumer(MessageCountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(List<MessageBean> messageBeans) {
        // The list is forwarded as received, without filtering or counting.
        callback.onResult(messageBeans);
    }
}
