/*
 * Only Presenter declares a method: searchAddress, which takes one address string.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface SearchLocationContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {
        void searchAddress(String theAddress);
    }
}
