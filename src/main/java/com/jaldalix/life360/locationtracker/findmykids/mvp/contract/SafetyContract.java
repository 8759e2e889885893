/*
 * Model, View and Presenter here are interfaces without any methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface SafetyContract {
    interface Model {
 }

    interface View {
    }

    interface Presenter {

    }
}
