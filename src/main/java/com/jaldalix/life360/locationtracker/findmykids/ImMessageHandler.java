package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.fragment.HomePageFragment;

/**
 * The home map's IM listener, kept in CircleDataManager.imMessageListener; no IM event is handed
 * to that field, so it has nothing to do.
 */
public class ImMessageHandler implements ImMessageListener {
    public final HomePageFragment fragment;

    public ImMessageHandler(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImMessage(String type, int code, int socketCode, Object message) {
    }
}
