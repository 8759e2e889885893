/*
 * Logging sink that can be passed anywhere an ILogListener is required, such as to LogManager.
 */
package com.billing.pay.utils

class LocalLog(tag: String) : ILogListener {
    // All levels are no-ops.
    override fun info(msg: String) {
    }

    override fun d(msg: String) {
    }

    override fun e(msg: String) {
    }
}
