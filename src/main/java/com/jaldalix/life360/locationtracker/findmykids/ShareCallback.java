package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/** The history screen's check-in, once stored: the chat list refreshes. */
public class ShareCallback implements Consumer<Object> {
    public final Activity activity;

    public ShareCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        EventBus.getDefault().post(new EventMessage<>(4369));
    }
}
