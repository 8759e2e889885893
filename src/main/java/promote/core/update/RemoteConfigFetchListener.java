/*
 * Reads one fetched remote config value into the shared update helper and decides how the result
 * goes on. When the helper's fallback text is non-empty it is used instead of the fetched value.
 * An empty result clears the helper's parsed entity and posts a result task with code 0. Otherwise
 * the text, the helper and the callback go to a task run through the executor's execute. A failed
 * fetch clears the stored string and posts code 1.
 */
package promote.core.update;

import com.jaldalix.life360.locationtracker.findmykids.MultiTaskRunnable;
import com.jaldalix.life360.locationtracker.findmykids.UpdateCallbackTask;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.executor.TaskExecutor;

import promote.core.ConfigApplication;

public class RemoteConfigFetchListener implements ConfigApplication.ConfigCallback {
    public final AppUpdateConfigFetchCallBack callback;
    public final UpdateRemoteConfigHelper helper;
    public final String remoteKey;

    public RemoteConfigFetchListener(UpdateRemoteConfigHelper helper, String key, AppUpdateConfigFetchCallBack callback) {
        this.helper = helper;
        this.remoteKey = key;
        this.callback = callback;
    }

    @Override // promote.core.ConfigApplication.ConfigCallback
    public void onSuccess() {
        this.helper.remoteConfig = FirebaseRemoteConfig.getInstance().getString(this.remoteKey);
        // The value is made non-null here so that the emptiness checks below, and any later reader
        // of the helper's string, never see null.
        if (this.helper.remoteConfig == null) {
            this.helper.remoteConfig  = "";
        }

        // a non-empty fallback config takes the place of the remote one
        String decodeConfig = this.helper.remoteConfig;
        if (!helper.fallbackConfig.isEmpty()) {
            decodeConfig = helper.fallbackConfig;
        }

        if (decodeConfig == null || decodeConfig.isEmpty()) {
            // Clearing the entity makes getLocalizedDesc return null until a later fetch produces
            // a config.
            helper.updateEntity = null;
            TaskExecutor.getInstance().post(new UpdateCallbackTask(callback, 0));
        }else {
            TaskExecutor.getInstance().execute(new MultiTaskRunnable(8, helper, decodeConfig, callback));
        }
    }


    @Override // promote.core.ConfigApplication.ConfigCallback
    public final void onFailure() {
        helper.remoteConfig = "";
        TaskExecutor.getInstance().post(new UpdateCallbackTask(callback, 1));
    }
}
