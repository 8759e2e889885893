/*
 * Declares three empty nested interfaces: Model, View and Presenter.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface EmojiContract {
    interface Model {

    }

    interface View {
    }

    interface Presenter {
    }
}
