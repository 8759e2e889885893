/*
 * Adapts PixelCopy's completion callback by passing the shared flag, the target and the result
 * code to ra.a.
 */
package com.jaldalix.life360.locationtracker.findmykids

import android.view.PixelCopy

import com.inmobi.media.ra

import kotlin.jvm.internal.Ref

class PixelCopyCallback(private val finished: Ref.BooleanRef, private val target: ra) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        ra.a(finished, target, copyResult)
    }
}
