/*
 * Coroutine exception handler that only logs the exception's toString through ProcessGuard.logger
 * and neither rethrows it nor reads the context; the key passed in decides which context slot it
 * fills.
 */
package app.billing.purchase

import app.billing.purchase2.ProcessGuard
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ProcessGuard.logger.error(exception.toString())
    }
}
