/*
 * Holds Model, View and Presenter interfaces that declare no methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface LoginContract {
    interface Model {
       }

    interface View {
    }

    interface Presenter {

    }
}
