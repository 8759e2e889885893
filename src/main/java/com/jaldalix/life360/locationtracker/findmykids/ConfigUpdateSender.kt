/*
 * Runnable carrying a producer scope and a Remote Config update, handed to ChannelsKt.c when run,
 * for example after being posted to an executor.
 */
package com.jaldalix.life360.locationtracker.findmykids

import com.google.firebase.remoteconfig.ConfigUpdate

import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the value in [update] over [scope].
 */
class ConfigUpdateSender(
    private val scope: ProducerScope<ConfigUpdate>,
    private val update: ConfigUpdate,
    private val variant: Int
) : Runnable {
    override fun run() {
        // Both branches make the same call, so every variant value behaves the same.
        when (variant) {
            0 -> ChannelsKt.c(scope, update)
            else -> ChannelsKt.c(scope, update)
        }
    }
}
