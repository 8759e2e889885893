/*
 * Declares Model, View and Presenter as empty nested interfaces here.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface SosContract {
    interface Model {
       }

    interface View {
    }

    interface Presenter {

    }
}
