/*
 * Wraps several deferred callbacks as Runnables selected by mode, each pairing a target with one
 * payload object. Modes 0 to 4 pass both objects to static SDK helpers. Mode 5 refreshes a display
 * interval from remote config and persists it to shared preferences. Every other mode decides
 * whether an update prompt may be shown and delivers that boolean to the update callback through a
 * DispatchRunnable.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.core.util.Consumer;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.load.AdLoaderCallback;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.executor.TaskExecutor;
import com.obdatra.app.lib.util.PreferenceUtils;
import com.obdatra.app.lib.util.StringUtils;

import java.io.Serializable;
import java.lang.ref.Reference;

import promote.core.ConfigApplication;
import promote.core.update.AppUpdateEntity;
import promote.core.update.UpdateManager;
import promote.core.update.UpdateManager$3;

public final class InitializationRunnable implements Runnable {
    /**
     * Cases 0 to 5 have their own branches; any other value, including negatives, runs the update
     * decision.
     */
    public final int mode;
    public final Object payload;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = false;
        int i = this.mode;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                VungleInitializer.a((InitializationListener) obj2, (VungleError) obj);
                return;
            case 1:
                BaseAdLoader.a((BaseAdLoader) obj2, (AdLoaderCallback) obj);
                return;
            case 2:
                FilePreferences.a((FilePreferences) obj2, (Serializable) obj);
                return;
            case 3:
                AndroidPlatform.a((AndroidPlatform) obj2, (Consumer) obj);
                return;
            case 4:
                VungleWebClient.b((VungleWebClient) obj2, (WebView) obj);
                return;
            case 5:
                AdAdmobBuilder.Listener listener = (AdAdmobBuilder.Listener) obj2;
                ConfigApplication configApplication = (ConfigApplication) obj;
                AdAdmobBuilder adAdmobBuilder = listener.builder;
                // When isNotEmpty rejects the key, nothing is read or written, and both the
                // in-memory interval and the stored preference keep their old values.
                String key = adAdmobBuilder.getConfig().intervalKey;
                if (StringUtils.isNotEmpty(key)) {
                    // The shared FirebaseRemoteConfig instance returns its configured default, or
                    // 0, when the key has no value. That number goes into the config and is also
                    // saved under the same key name in the app's preferences file.
                    long interval = FirebaseRemoteConfig.getInstance().getLong(key);
                    adAdmobBuilder.getConfig().intervalShowInterAds = interval;
                    String key2 = adAdmobBuilder.getConfig().intervalKey;
                    SharedPreferences.Editor edit = configApplication.getSharedPreferences(PreferenceUtils.getPreferencesName(configApplication), 0).edit();
                    edit.putLong(key2, interval);
                    // commit writes synchronously on the current thread and returns only after the
                    // write finishes, unlike apply.
                    edit.commit();
                }
                return;
            default:
                UpdateManager$3 callback = (UpdateManager$3) obj2;
                AppUpdateEntity appUpdateEntity = (AppUpdateEntity) obj;
                UpdateManager updateManager = callback.manager;
                // The entity is stored on the manager before any checks run, even when it is null,
                // so later reads see the newest response.
                updateManager.updateEntity = appUpdateEntity;
                // z starts false, so an absent entity or one whose hasUpdate is false leaves the
                // prompt off.
                if (appUpdateEntity != null && appUpdateEntity.hasUpdate.booleanValue()) {
                    // A forced update needs only canShow to pass.
                    if (updateManager.isForced()) {
                        z = UpdateManager.canShow(updateManager, ConfigApplication.instance);
                    } else {
                        AppUpdateEntity appUpdateEntity2 = updateManager.updateEntity;
                        // The ternary reduces to checkVersion being true. On that path the version
                        // codes are compared; otherwise the launching activity's intent decides.
                        if (appUpdateEntity2 != null && appUpdateEntity2.checkVersion.booleanValue() ? updateManager.updateEntity.checkVersion.booleanValue() : false) {
                            if (UpdateManager.canShow(updateManager, ConfigApplication.instance)) {
                                AppUpdateEntity appUpdateEntity3 = updateManager.updateEntity;
                                boolean withinRange;
                                if (appUpdateEntity3 != null) {
                                    int versionCode = appUpdateEntity3.versionCode;
                                    // The prompt is shown only when the entity's versionCode is
                                    // negative or above the installed currentVersionCode. For
                                    // example, 42 against an installed 40 makes withinRange false
                                    // and z true, while 40 against 40 leaves z false.
                                    withinRange = versionCode >= 0 && versionCode <= updateManager.currentVersionCode;
                                } else {
                                    withinRange = true;
                                }
                                if (!withinRange) {
                                    z = true;
                                }
                            }
                        } else {
                            Reference activityRef = updateManager.activityRef;
                            // The activity is held through a Reference, so both the reference and
                            // its referent are checked before the intent is read. A cleared
                            // referent leaves z false.
                            if (activityRef != null && activityRef.get() != null) {
                                Intent intent = updateManager.activityRef.get().getIntent();
                                if (intent != null && UpdateManager.canShow(updateManager, ConfigApplication.instance)) {
                                    byte[] bs = {};
                                    // Both the expected action and the expected category are
                                    // produced by StringFogImpl.a. The intent must match the
                                    // action and also carry the category before z becomes true.
                                    if (StringFogImpl.a(bs, new byte[]{}).equals(intent.getAction())
                                            && intent.hasCategory(StringFogImpl.a(new byte[]{}, new byte[]{}))) {
                                        z = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // The decision is wrapped in DispatchRunnable mode 3 together with the callback.
                // It runs inline when isMainThread reports true; otherwise it is posted through
                // the same executor.
                TaskExecutor executor = TaskExecutor.getInstance();
                DispatchRunnable dispatchRunnable = new DispatchRunnable(3, callback, z);
                if (executor.isMainThread()) {
                    dispatchRunnable.run();
                } else {
                    executor.post(dispatchRunnable);
                }
                return;
        }
    }

    /**
     * The second argument becomes target, the object each branch casts first, and the third
     * becomes payload.
     */
    public InitializationRunnable(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
    }
}
