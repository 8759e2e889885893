/*
 * Java-callable static entry points, one for each DefaultLifecycleObserver callback.
 */
package com.jaldalix.life360.locationtracker.findmykids

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Static delegation methods for the synthesized default implementations in [DefaultLifecycleObserver].
 */
object LifecycleObserverDefaults {
    /**
     * Every method here has an empty body, so a null instance or any owner is accepted and nothing
     * happens.
     */
    @JvmStatic
    fun onCreate(instance: DefaultLifecycleObserver?, owner: LifecycleOwner) {}

    @JvmStatic
    fun onStart(instance: DefaultLifecycleObserver?, owner: LifecycleOwner) {}

    @JvmStatic
    fun onResume(instance: DefaultLifecycleObserver?, owner: LifecycleOwner) {}

    @JvmStatic
    fun onPause(instance: DefaultLifecycleObserver?, owner: LifecycleOwner) {}

    @JvmStatic
    fun onStop(instance: DefaultLifecycleObserver?, owner: LifecycleOwner) {}

    @JvmStatic
    fun onDestroy(instance: DefaultLifecycleObserver?, owner: LifecycleOwner) {}
}
