/*
 * Nested Model, View and Presenter interfaces here are all empty.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface EditUserInfoContract {
    interface Model {
    }
    interface View {
    }

    interface Presenter {

    }
}
