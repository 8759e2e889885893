/*
 * Nested Model, View and Presenter interfaces here declare no members.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface JoinCircleContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {
    }
}
