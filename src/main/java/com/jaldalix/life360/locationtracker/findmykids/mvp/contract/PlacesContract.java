/*
 * Holds three empty nested interfaces named Model, View and Presenter.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface PlacesContract {
    interface Model {
 }
    interface View {
    }

    interface Presenter {

    }
}
