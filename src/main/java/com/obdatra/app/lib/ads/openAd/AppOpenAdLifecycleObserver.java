/*
 * Listens for the six main lifecycle events through androidx annotations, with one handler for
 * each of create, start, resume, pause, stop and destroy. Every handler reads the BaseOpenAd
 * singleton. Only the stop handler changes shared state, by raising the appStopped flag.
 */
package com.obdatra.app.lib.ads.openAd;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jaldalix.life360.locationtracker.findmykids.BaseOpenAd;

import java.util.Objects;

/**
 * The annotated methods run only after this observer is added to a Lifecycle, which then calls
 * each method when its event fires.
 */
public class AppOpenAdLifecycleObserver implements LifecycleObserver {
    /**
     * Only onStopApp sets this, and no shown code resets it to false, so it stays true once a stop
     * event arrives.
     */
    public boolean appStopped;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreateApp() {
        BaseOpenAd instance = BaseOpenAd.INSTANCE;
        Objects.requireNonNull(null);
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyApp() {
        BaseOpenAd instance = BaseOpenAd.INSTANCE;
        Objects.requireNonNull(null);
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseApp() {
        BaseOpenAd instance = BaseOpenAd.INSTANCE;
        Objects.requireNonNull(null);
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeApp() {
        BaseOpenAd instance = BaseOpenAd.INSTANCE;
        Objects.requireNonNull(null);
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartApp() {
        BaseOpenAd instance = BaseOpenAd.INSTANCE;
        Objects.requireNonNull(null);
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopApp() {
        // The flag is set before the singleton is read, so it is already true by then.
        this.appStopped = true;
        BaseOpenAd instance = BaseOpenAd.INSTANCE;
        Objects.requireNonNull(null);
        throw null;
    }
}
