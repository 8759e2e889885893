/*
 * Groups empty Model, View and Presenter interfaces with no members.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface OverSpeedAlertsContract {
    interface Model {
       }

    interface View {
    }

    interface Presenter {

    }
}
