/*
 * Runnable that logs whether a splash loading tap came from an old or a new user, then moves
 * further presenter work onto a background thread. It reaches the presenter through the outer
 * field of the SplashPresenter$3 object that owns it.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.PrefHelper;

final public class SplashLoadingRunnable implements Runnable {
    public final SplashPresenter$3 owner;

    @Override
    public final void run() {
        SplashPresenter owner2 = owner.outer;
        // A missing preference counts as a new user, because the default is false.
        if (PrefHelper.getBoolean(owner2.view, "is_old_user", false)) {
            Analytics.logEvent("splash_loading_click", "old_user");
        } else {
            Analytics.logEvent("splash_loading_click", "new_user");
        }
        CThreadPoolExecutor.runInBackground(new SplashPresenter$4(owner2));
    }

    public SplashLoadingRunnable(SplashPresenter$3 splashpresenter$3) {
        owner = splashpresenter$3;
    }
}
