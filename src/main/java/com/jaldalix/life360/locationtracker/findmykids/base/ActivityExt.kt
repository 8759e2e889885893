/*
 * Lazily looks up WindowManagerGlobal by reflection, then derives its singleton instance and the
 * accessible mViews and mParams fields from it.
 */
package com.jaldalix.life360.locationtracker.findmykids.base

import java.lang.reflect.Field

object ActivityExt {
    /**
     * A Throwable from Class.forName yields null, which makes each dependent lazy below null
     * without further reflection.
     */
    private val windowManagerClass: Class<*>? by lazy(LazyThreadSafetyMode.NONE) {
        try {
            Class.forName("android.view.WindowManagerGlobal")
        } catch (e: Throwable) {
            null
        }
    }

    private val windowManagerInstance: Any? by lazy(LazyThreadSafetyMode.NONE) {
        windowManagerClass?.getMethod("getInstance")?.invoke(null)
    }

    private val mViewsField: Field? by lazy(LazyThreadSafetyMode.NONE) {
        windowManagerClass?.getDeclaredField("mViews")?.apply { isAccessible = true }
    }

    private val mParams: Field? by lazy(LazyThreadSafetyMode.NONE) {
        windowManagerClass?.getDeclaredField("mParams")?.apply { isAccessible = true }
    }

}
