/*
 * Finishes a delayed app-open ad show by dismissing the config's loading dialog, then showing the
 * ad on the weakly held activity. If that activity is gone, it reports a failed show with a null
 * error and a finish of false. The five constructor slots are untyped and cast in run, so they
 * must be passed in this order: manager, show config, weak activity reference, then two show
 * callbacks.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

import com.obdatra.app.lib.ads.base.IShowCallback;
import com.obdatra.app.lib.ads.openAd.AppOpenAdManager;
import com.obdatra.app.lib.ads.openAd.AppOpenAdShowConfig;
import com.obdatra.app.lib.ads.openAd.OnAppOpenAdShowCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DelayedActionRunnable implements Runnable {
    public final Object target;
    public final Object obj1;
    public final Object obj2;
    public final Object obj3;
    public final Object obj4;
    public final int mode;
    public DelayedActionRunnable(Object o1,Object o2,Object o3,Object o4,Object o5,int i) {
        this.mode=i;
        this.target=o1;
        this.obj1=o2;
        this.obj2=o3;
        this.obj3=o4;
        this.obj4=o5;
    }

    @Override
    public final void run() {
        // Only a default branch exists, so every mode value takes this path.
        switch (this.mode){
            default:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                AppOpenAdShowConfig adShowConfig = (AppOpenAdShowConfig) this.obj1;
                Reference weak = (WeakReference) obj2;
                OnAppOpenAdShowCallback loadCallback = (OnAppOpenAdShowCallback) obj3;
                IShowCallback showCallback = (OnAppOpenAdShowCallback) obj4;

                // The dialog is dismissed before the reference is checked, so it closes on both
                // paths.
                adShowConfig.loadingDialog.dismiss();
                if (weak.get() != null) {
                    appOpenAdManager.showAd((Activity) weak.get(), adShowConfig, loadCallback);
                } else {
                    // Only the fifth slot receives the failure calls, and a null there means the
                    // failure is not reported.
                    if (showCallback != null) {
                        showCallback.onShowFailed(null);
                        showCallback.onShowFinished(false);
                    }
                }
                return;
        }
    }
}
