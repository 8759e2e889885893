/*
 * Groups three empty nested interfaces, Model, View and Presenter, none with methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

public interface CodeShareContract {
    interface Model {
    }

    interface View {
    }

    interface Presenter {
    }
}
