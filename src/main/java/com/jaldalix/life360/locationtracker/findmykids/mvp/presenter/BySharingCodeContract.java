/*
 * Declares three nested interfaces, Model, View and Presenter, none of which has any methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

public interface BySharingCodeContract {


    interface Model {



    }

    interface View {


    }

    interface Presenter {


    }
}
