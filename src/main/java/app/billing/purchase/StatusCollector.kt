/*
 * Suspend function object that passes product details to its observer. When invoked, it waits for
 * the billing client's first successful setup, then queries the given ids, or the dispatcher's
 * subscription SKUs when the list is empty. It passes mapDetails of the returned list to the
 * callback and drops the query's result code.
 */
package app.billing.purchase

import com.android.billingclient.api.BillingClient
import com.billing.pay.BillingPayManagerProxy
import com.jaldalix.life360.locationtracker.findmykids.ObserverAdapter
import kotlinx.coroutines.CoroutineScope

// 查询商品信息 (未指定时为订阅商品) 并交给观察者
class StatusCollector(
    private val productIds: ArrayList<String>,
    private val callback: ObserverAdapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val proxy = BillingPayManagerProxy.INSTANCE
        // Suspends indefinitely if setup never succeeds.
        proxy.billingHelper.awaitReady()
        val ids = productIds.ifEmpty { proxy.billingState.getSubscriptionSkus() }
        val (_, details) = proxy.billingHelper.queryDetails(ids, BillingClient.ProductType.SUBS)
        callback.onChanged(proxy.repository.mapDetails(details))
    }
}
