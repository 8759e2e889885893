/*
 * Its Model, View and Presenter interfaces are empty and impose nothing.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface HomePageContract {
    interface Model {
      }
    interface View {
    }

    interface Presenter {

    }
}
