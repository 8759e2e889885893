/*
 * Groups empty nested Model, View and Presenter interfaces without methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface VipMergeSubscribeContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {

    }
}
