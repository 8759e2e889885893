/*
 * Delivers the outcome of an update-config fetch held by helper to an optional callback. Kind 0
 * passes helper.updateEntity to onFetchSuccess, while any other kind clears updateEntity and then
 * calls onFetchFailed.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import promote.core.update.AppUpdateConfigFetchCallBack;
import promote.core.update.UpdateRemoteConfigHelper;

/** @noinspection ALL*/
public final class UpdateConfigTask implements Runnable {

    public final UpdateRemoteConfigHelper helper;

    public final AppUpdateConfigFetchCallBack callback;

    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (callback != null) {
                    // The entity is read when the task runs, not when it is constructed, so a
                    // change made to helper in between is what the callback receives.
                    callback.onFetchSuccess(helper.updateEntity);
                } else {
                    UpdateRemoteConfigHelper defaultHelper = UpdateRemoteConfigHelper.instance;
                    // With no callback, only the static instance is read and helper is checked for
                    // null; updateEntity is left as it is.
                    helper.getClass();
                }
                return;
            default:
                // Cleared before the callback runs, so onFetchFailed never finds the previous
                // entity on helper; a null helper throws here.
                helper.updateEntity = null;
                if (callback != null) {
                    callback.onFetchFailed();
                }
        }
    }

    public UpdateConfigTask(UpdateRemoteConfigHelper helper, AppUpdateConfigFetchCallBack callback, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.callback = callback;
    }
}
