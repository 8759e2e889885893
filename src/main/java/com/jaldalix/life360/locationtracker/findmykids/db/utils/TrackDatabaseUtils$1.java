package com.jaldalix.life360.locationtracker.findmykids.db.utils;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.TrackBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * This consumer takes a track list and ignores it completely. It has no side effects.
 */
class TrackDatabaseUtils$1 implements Consumer<List<TrackBean>> {

    @Override
    public void accept(@NonNull List<TrackBean> trackBeans) throws Exception {

    }
}
