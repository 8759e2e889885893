/*
 * Nests Model, View and Presenter interfaces, each declaring no methods.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface HistoryLocationCardContract {
    interface Model {
       }

    interface View{
    }

    interface Presenter{

    }
}
