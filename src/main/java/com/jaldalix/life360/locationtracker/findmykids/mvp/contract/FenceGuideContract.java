/*
 * Model, View and Presenter nested here carry no methods or constants.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface FenceGuideContract {
    interface Model {
    }
    interface View {
    }

    interface Presenter {

    }
}
