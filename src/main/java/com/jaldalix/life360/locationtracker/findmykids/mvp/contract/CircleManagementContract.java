/*
 * Nests empty Model, View and Presenter interfaces; nothing needs implementing.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface CircleManagementContract {
    interface Model {
    }
    interface View {
    }

    interface Presenter {

    }
}
