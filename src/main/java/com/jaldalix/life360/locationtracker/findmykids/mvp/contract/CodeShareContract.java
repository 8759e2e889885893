/*
 * Model, View and Presenter are declared here without any methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface CodeShareContract {
    interface Model {
    }

    interface View {
    }

    interface Presenter {
    }
}
