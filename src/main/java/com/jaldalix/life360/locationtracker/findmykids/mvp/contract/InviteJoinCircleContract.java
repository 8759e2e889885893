/*
 * Declares empty Model, View and Presenter interfaces with no methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface InviteJoinCircleContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {
    }
}
