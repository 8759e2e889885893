/*
 * Forwards each level unchanged to the delegate, typed as the interface, so output depends
 * entirely on it; with LocalLog, calls have no effect.
 */
package com.billing.pay.utils

class LogManager(delegate: LocalLog) : ILogListener {

    @JvmField
    val delegate: ILogListener = delegate

    override fun info(msg: String) {
        delegate.info(msg)
    }

    override fun d(msg: String) {
        delegate.d(msg)
    }

    override fun e(msg: String) {
        delegate.e(msg)
    }
}
