/*
 * Groups Model, View and Presenter interfaces, all three left empty.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface MainContract {
    interface Model {
      }

    interface View {
    }

    interface Presenter {

    }
}
