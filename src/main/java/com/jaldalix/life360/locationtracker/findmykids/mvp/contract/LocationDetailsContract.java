/*
 * Groups three empty interfaces: Model, View and Presenter, without methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface LocationDetailsContract {
    interface Model {
      }

    interface View {
    }

    interface Presenter {

    }
}
