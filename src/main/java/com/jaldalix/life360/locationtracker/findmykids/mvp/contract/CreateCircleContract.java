/*
 * Holds empty Model, View and Presenter interfaces with no declared members.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface CreateCircleContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {
    }
}
