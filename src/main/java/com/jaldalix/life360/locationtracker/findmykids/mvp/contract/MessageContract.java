/*
 * Declares three nested interfaces, Model, View and Presenter, each empty.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface MessageContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {

    }
}
