/*
 * Posts event 4369 on the default EventBus each time accept is called, whatever result it
 * receives.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.fragment.HistoryCardFragment;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/** A history card's check-in, once stored: the chat list refreshes. */
public class SendMessageCallback implements Consumer<Object> {
    public final HistoryCardFragment fragment;

    public SendMessageCallback(HistoryCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
        // The post happens on whichever thread calls accept, and any subscriber to 4369 reacts.
        EventBus.getDefault().post(new EventMessage<>(4369));
    }
}
