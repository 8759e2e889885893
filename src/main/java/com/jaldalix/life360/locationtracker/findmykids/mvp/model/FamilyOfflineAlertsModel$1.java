package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores the value it receives.
 */
class FamilyOfflineAlertsModel$1 implements Consumer<Object> {
    public FamilyOfflineAlertsModel$1() {
    }

    @Override
    public final void accept(Object o) throws Exception {
    }
}
