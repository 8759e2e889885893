/*
 * Nests three empty interfaces, Model, View and Presenter, declaring no methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface BySharingCodeContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {
    }
}
