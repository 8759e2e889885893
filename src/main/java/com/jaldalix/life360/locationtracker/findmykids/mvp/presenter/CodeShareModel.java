/*
 * A model whose readArguments looks up the circleId and shareCode string extras when the intent's
 * extras bundle is non-null.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.os.Bundle;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

public class CodeShareModel extends BaseModel {

    @Override
    public final void readArguments() {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            bundle.getString("circleId");
            bundle.getString("shareCode");
        }
    }
}
