/*
 * Holds Model, View and Presenter interfaces, each with no declarations.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface VipCircleSubscribeContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {

    }
}
