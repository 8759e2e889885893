/*
 * Groups three member-less interfaces: Model, View and Presenter, each empty.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface CircleInfoContract {
    interface Model {
    }
    interface View {
    }

    interface Presenter {

    }
}
