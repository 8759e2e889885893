/*
 * Declares empty View, Presenter and Model interfaces nested under one contract type.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

/**
 * CodeShare契约接口
 */
public interface CodeShareContract {

    interface View {
    }

    interface Presenter {
    }

    interface Model {
    }

}
