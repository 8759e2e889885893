/*
 * Model, View and Presenter are nested here as empty interfaces.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface LocationSharingContract {
    interface Model {
      }

    interface View {
    }

    interface Presenter {

    }
}
