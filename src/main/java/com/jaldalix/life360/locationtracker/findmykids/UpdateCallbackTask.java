/*
 * Reports a failed update-config fetch to an optional callback. Kind 0, kind 1 and any other value
 * follow identical steps: read UpdateRemoteConfigHelper.instance, then call onFetchFailed only
 * when a callback was given.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import promote.core.update.AppUpdateConfigFetchCallBack;
import promote.core.update.UpdateRemoteConfigHelper;

/** @noinspection ALL*/
public final class UpdateCallbackTask implements Runnable {

    public final AppUpdateConfigFetchCallBack callback;

    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: default:
                // Reading the static field runs UpdateRemoteConfigHelper's class initialization if
                // that has not happened yet.
                UpdateRemoteConfigHelper defaultHelper = UpdateRemoteConfigHelper.instance;
                // A null callback is allowed; the task then makes no call.
                if (callback != null) {
                    callback.onFetchFailed();
                }
                return;
            case 1:
                UpdateRemoteConfigHelper defaultHelper1 = UpdateRemoteConfigHelper.instance;
                if (callback != null) {
                    callback.onFetchFailed();
                }
        }
    }

    public UpdateCallbackTask(AppUpdateConfigFetchCallBack callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
