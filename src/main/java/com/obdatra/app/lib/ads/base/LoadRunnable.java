/*
 * Runs one delayed ad load for a BaseAdLoader2. If the context is gone, the callback receives null
 * and no retry follows. Otherwise it loads only when the app state is neither 4 nor 5 (checked
 * only if the builder has an application) and the network is up; if not, it reschedules itself.
 */
package com.obdatra.app.lib.ads.base;

import android.content.Context;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.executor.TaskExecutor;
import com.obdatra.app.lib.util.NetworkUtils;

import java.lang.ref.WeakReference;

import promote.core.ConfigApplication;

// Starts the load once the app state and the network allow it, otherwise reschedules itself.
public class LoadRunnable implements Runnable {
    public final BaseAdLoader2 outer;
    public final Object target;
    public final WeakReference contextRef;
    public final ILoadCallback callback;
    public final BaseLoadConfig config;

    /**
     * key holds the same object as target; cancelPendingLoad looks the task up by it.
     */
    public final Object key;

    public LoadRunnable(final BaseAdLoader2 outer,
                        Object target, WeakReference contextRef,
                        INativeBannerAdsCallBack callback, BaseLoadConfig config) {
        this.outer = outer;
        this.target = target;
        this.contextRef = contextRef;
        this.callback = callback;
        this.config = config;
        this.key = target;
    }

    @Override
    public final void run() {
        if (contextRef.get() == null) {
            if (callback != null) {
                callback.onLoaded(null);
            }
            return;
        }

        boolean bValid = true;
        if (AdAdmobBuilder.instance.application != null) {
            if (ConfigApplication.appState == 4 || ConfigApplication.appState == 5)
                bValid = false;
        }

        if (bValid && NetworkUtils.isNetworkAvailable((Context) contextRef.get())) {
            StringFogImpl.a(new byte[]{}, new byte[]{});
            config.cachedFlag = false;
            // Drops this task from the loader's pending map before the load starts.
            outer.cancelPendingLoad(key);
            outer.doLoad(((Context) (contextRef.get())).getApplicationContext(), config, callback);
            return;
        }
        StringFogImpl.a(new byte[]{}, new byte[]{});
        // While waiting again the task stays in the pending map, so a new loadAd with the same key
        // can still cancel it.
        TaskExecutor.getInstance().schedule(this, BaseAdLoader2.getRetryDelay(config.adIds));
    }
}
