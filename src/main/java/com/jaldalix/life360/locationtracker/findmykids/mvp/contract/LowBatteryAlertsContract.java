/*
 * Nests empty Model, View and Presenter interfaces; implementers owe nothing.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface LowBatteryAlertsContract {
    interface Model {
       }

    interface View {
    }

    interface Presenter {

    }
}
