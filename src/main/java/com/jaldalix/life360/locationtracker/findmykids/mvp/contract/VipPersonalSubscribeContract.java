/*
 * Model, View and Presenter are declared here, all three empty.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface VipPersonalSubscribeContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {

    }
}
