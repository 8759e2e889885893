/*
 * Its nested Model, View and Presenter interfaces declare no methods at all.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface CircleCodeContract {
    interface Model {
      }
    interface View {
    }

    interface Presenter {

    }
}
