/*
 * Groups empty Model, View and Presenter interfaces; implementers take no methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface ByEnteringIdContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {
    }
}
