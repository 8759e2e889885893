/*
 * Overrides the base model's argument step: when arguments is non-null it looks up the circleId
 * and shareCode strings without keeping the results.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

import java.util.Objects;

public class BySharingCodeModel extends BaseModel {

    @Override
    public final void readArguments() {
        Objects.toString(arguments);

        if (arguments != null) {
            arguments.getString("circleId");
            arguments.getString("shareCode");
        }
    }
}
