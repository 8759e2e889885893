/*
 * A Runnable that forwards a g instance, its MaxAdapterResponseParameters and an Activity to one
 * of five static g methods selected by mode: 0 calls t, 1 calls a, 2 calls o, 3 calls d, and any
 * other value calls v. All three values are fixed at construction and passed in the same order to
 * every target.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class MediationResponseRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.mediation.g mediationService;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;
    public MediationResponseRunnable(com.applovin.impl.mediation.g mediationService, MaxAdapterResponseParameters parameters, Activity activity, int i) {
        this.mode=i;
        this.mediationService=mediationService;
        this.parameters=parameters;
        this.activity=activity;
    }

    @Override
    public final void run() {
        // Each case returns at once, so exactly one target runs per call, and a mode outside 0 to
        // 3, including a negative one, falls to v.
        switch (this.mode){
            case 0:
                com.applovin.impl.mediation.g.t(this.mediationService,this.parameters,this.activity);
                return;
            case 1:
                com.applovin.impl.mediation.g.a(this.mediationService,this.parameters,this.activity);
                return;
            case 2:
                com.applovin.impl.mediation.g.o(this.mediationService,this.parameters,this.activity);
                return;
            case 3:
                com.applovin.impl.mediation.g.d(this.mediationService,this.parameters,this.activity);
                return;
            default:
                com.applovin.impl.mediation.g.v(this.mediationService,this.parameters,this.activity);
                return;
        }
    }
}
