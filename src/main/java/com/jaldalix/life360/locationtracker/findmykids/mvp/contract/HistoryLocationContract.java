/*
 * Groups member-less Model, View and Presenter interfaces under one name.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface HistoryLocationContract {
    interface Model {
       }

    interface View{
    }

    interface Presenter{

    }
}
