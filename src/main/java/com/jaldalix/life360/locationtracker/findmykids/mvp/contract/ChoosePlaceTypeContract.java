/*
 * Declares empty Model, View and Presenter interfaces under one enclosing interface.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface ChoosePlaceTypeContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {
    }
}
