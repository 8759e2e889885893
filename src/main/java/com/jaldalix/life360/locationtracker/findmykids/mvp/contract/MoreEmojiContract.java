/*
 * Its Model, View and Presenter interfaces carry no method declarations.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface MoreEmojiContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {
    }
}
