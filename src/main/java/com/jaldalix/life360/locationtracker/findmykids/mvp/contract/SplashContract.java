/*
 * Nests three member-less interfaces: Model, View and Presenter.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface SplashContract {
    interface Model {
       }

    interface View {
    }

    interface Presenter {

    }
}
