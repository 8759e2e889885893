/*
 * Nests Model, View and Presenter interfaces that declare nothing at all.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface PersonalInfoSettingContract {
    interface Model {
       }

    interface View {
    }

    interface Presenter {

    }
}
