/*
 * Holds three empty interfaces, Model, View and Presenter, with no members.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface FenceSettingContract {
    interface Model {
    }
    interface View {
    }

    interface Presenter {

    }
}
