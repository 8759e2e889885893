/*
 * Groups Model, View and Presenter interfaces that currently declare nothing.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.contract;

public interface CropPhotoContract {
    interface Model {
    }
    interface View {
    }

    interface Presenter {

    }
}
