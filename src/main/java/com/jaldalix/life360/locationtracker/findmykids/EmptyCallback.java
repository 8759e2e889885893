package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;

import java.util.List;

/** A {@link MessageCountCallback} that does nothing with the rows. */
public interface EmptyCallback extends MessageCountCallback {
    @Override
    default void onResult(List<MessageBean> messageBeans) {
    }
}
