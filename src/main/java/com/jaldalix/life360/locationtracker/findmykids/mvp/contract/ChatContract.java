/*
 * Model, View and Presenter here are empty interfaces with no members.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface ChatContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {

    }
}
