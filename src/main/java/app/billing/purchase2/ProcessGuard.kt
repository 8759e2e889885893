/*
 * Compares the process id stored in the shared multi-process preferences with the calling process,
 * so billing callbacks can check whether they run in the process that recorded it; it also exposes
 * the proxy's logger and a random id.
 */
package app.billing.purchase2

import android.content.Context
import android.os.Process
import app.billing.purchase.StringKeys
import com.billing.pay.BillingPayManagerProxy
import com.billing.pay.utils.ILogListener
import kotlin.random.Random

object ProcessGuard {

    val logger: ILogListener
        get() = BillingPayManagerProxy.instance.logListener

    fun randomId(): Int {
        // Yields a value from 0 up to Int.MAX_VALUE - 1.
        return Random.nextInt(Int.MAX_VALUE)
    }

    fun isCurrentProcess(context: Context): Boolean {
        return getStoredPid(context) == Process.myPid()
    }

    fun getStoredPid(context: Context): Int {
        val billingPidKey = StringKeys.decrypt(byteArrayOf(), byteArrayOf())
        val sp = context.getSharedPreferences(
            PrefKeys.FILE,
            Context.MODE_MULTI_PROCESS
        )
        // A missing key gives -1, the same value getInt falls back to.
        return if (sp.contains(billingPidKey)) sp.getInt(billingPidKey, -1) else -1
    }

}
