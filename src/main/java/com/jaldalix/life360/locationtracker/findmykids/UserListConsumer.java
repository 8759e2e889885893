package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Hands the SOS alerts CircleLoader read to the home map's member list. */
public class UserListConsumer implements Consumer<List<SosBean>> {
    public final UserListCallback callback;

    public UserListConsumer(UserListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(List<SosBean> sosList) {
        callback.onSosLoaded(sosList);
    }
}
