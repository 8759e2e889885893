/*
 * Groups empty Model, View and Presenter interfaces; none declares methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface FamilyOfflineAlertsContract {
    interface Model {
    }

    interface View {
    }

    interface Presenter {

    }
}
