/*
 * Polls an ad-load callback on a Handler. Each run reports either loaded or timed out, each
 * followed by onFinish. Otherwise it reports still loading, posts itself again and signals a tick.
 * Polling ends only because no further post is made. The caller posts the first run with a
 * startTime taken from System.currentTimeMillis, the clock used here.
 */
package promote.core.util;

import android.os.Handler;

import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.listener.OnAdLoadedCallback;

// checks every 500 ms whether the ad has loaded, until the timeout has passed
public class AdLoadPoller implements Runnable {
    public final OnAdLoadedCallback callback;
    public final Handler handler;
    public final long startTime;
    public final int timeoutMillis;

    /**
     * The LoadCallback is kept as an OnAdLoadedCallback, so any LoadCallback passed in is also an
     * OnAdLoadedCallback.
     */
    public AdLoadPoller(AdAdmobBuilder.LoadCallback callback, long startTime, int timeoutMillis, Handler handler) {
        this.callback = callback;
        this.startTime = startTime;
        this.timeoutMillis = timeoutMillis;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public void run() {
        OnAdLoadedCallback onAdLoadedCallback = this.callback;
        // Loading is checked before the timeout, so an ad that is ready when time runs out is
        // still reported as loaded.
        if (onAdLoadedCallback.isAdLoaded()) {
            onAdLoadedCallback.onAdLoaded();
            onAdLoadedCallback.onFinish();
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long start = this.startTime;
        int timeout = this.timeoutMillis;
        // With startTime 1000 and a timeout of 3000, a run at 4000 gives 3000 >= 3000 and times
        // out. A run at 3999 polls again.
        if (currentTimeMillis - start >= timeout) {
            onAdLoadedCallback.onTimeout();
            onAdLoadedCallback.onFinish();
            return;
        }
        onAdLoadedCallback.onStillLoading();
        // The next run is scheduled before onTick, so onTick fires after the reschedule.
        this.handler.postDelayed(this, 500L);
        onAdLoadedCallback.onTick();
    }
}
