package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.SplashActivity;

/**
 * Runs when the splash may go on (after the wait for the A/B-test value): loads the splash ad for the route and lets
 * jumpCallback follow the end of the progress, or run now when the progress is already full.
 */
public class SplashDelayTask implements Runnable {
    public final AdManager adManager;
    public final SplashActivity activity;
    public final JumpCallback jumpCallback;

    public SplashDelayTask(AdManager adManager, SplashActivity activity, JumpCallback jumpCallback) {
        this.adManager = adManager;
        this.activity = activity;
        this.jumpCallback = jumpCallback;
    }

    @Override
    public void run() {
        if (activity.finishProgressAnimator == null || activity.isFinishing()) {
            return;
        }
        if (AdConfig.splashAdUnit.adIds != null) {
            adManager.load(activity, AdConfig.splashAdUnit.adIds);
        }
        if (activity.binding.progressBar.getProgress() >= 100) {
            jumpCallback.run();
        } else {
            activity.finishProgressAnimator.addListener(jumpCallback);
        }
    }
}
