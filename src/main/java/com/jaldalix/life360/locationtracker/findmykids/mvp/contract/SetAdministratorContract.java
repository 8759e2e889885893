/*
 * Groups empty Model, View and Presenter interfaces; none adds methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface SetAdministratorContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {
    }
}
