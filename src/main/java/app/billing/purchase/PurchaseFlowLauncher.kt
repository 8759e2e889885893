/*
 * Waits for the billing helper to be ready, starts a purchase query, then launches a
 * Default-dispatcher coroutine that collects non-null billing events and handles each by type.
 * Purchased events validate VIP status, restored events re-check an active VIP over the network,
 * acknowledged events acknowledge and store SKU details, and error events re-query subscription
 * SKUs. After each handled event, Unit is sent on the helper's event channel.
 */
package app.billing.purchase

import app.billing.purchase2.ProcessGuard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PurchaseFlowLauncher(
    private val proxy: com.billing.pay.BillingPayManagerProxy,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The method suspends only until the helper is ready, then returns right after launching the
     * collector, which keeps running for as long as the given scope does.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        proxy.billingHelper.awaitReady()

         ProcessGuard.logger.info(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
         proxy.startPurchaseQuery()

         scope.launch(Dispatchers.Default) {
             proxy.billingHelper.eventFlow
                 .filterNotNull()
                 .collect { event ->
                     when (event.type) {
                         PurchaseEventType.PURCHASED -> {
                             ProcessGuard.randomId()
                             val result = proxy.repository.validateVip(event.purchase, event.sku)
                             // When vipChecker is null, the validation result is computed but
                             // dropped.
                             proxy.vipChecker?.update(result)
                         }
                         PurchaseEventType.RESTORED -> {
                             val vip = proxy.vipChecker
                             if (vip != null) {
                                 ProcessGuard.randomId()
                                 if (vip.active) {
                                     // Stays false when netValidProcess is null, so an active VIP
                                     // is then always synced and cleared.
                                     var verified = false
                                     if (proxy.netValidProcess != null) {
                                         verified = withContext(Dispatchers.IO) {
                                             try {
                                                 // A null currentStatus, a null verifier result or
                                                 // any exception all count as not verified.
                                                 val status = vip.currentStatus ?: return@withContext false
                                                 return@withContext proxy.netValidProcess?.verifyPurchase(status) ?: false
                                             } catch (e: Exception) {
                                                 return@withContext false
                                             }
                                         }
                                     }
                                     // For example, if verifyPurchase returns false, syncVip runs
                                     // and then update(null) clears the checker's state.
                                     if (!verified) {
                                         proxy.repository.syncVip()
                                         vip.update(null)
                                     }
                                 }
                             }
                         }
                         PurchaseEventType.ACKNOWLEDGED -> {
                             ProcessGuard.randomId()
                             proxy.repository.acknowledge(event.purchase, event.sku)
                             val details = proxy.repository.querySku(event.sku)
                             // When querySku returns null, nothing is stored.
                             if (details != null) {
                                 proxy.repository.storeDetails(details, false)
                             }
                         }
                         PurchaseEventType.ERROR -> {
                             val vip = proxy.vipChecker
                             if (vip != null) {
                                 ProcessGuard.randomId()
                                 // An error event does nothing unless some SKUs are pending.
                                 if (vip.pendingSkus.list().isNotEmpty()) {
                                     proxy.repository.queryVipSkus(proxy.billingState.getSubscriptionSkus())
                                     vip.vipProcess?.vipStatusRefresh()
                                 }
                             }
                         }
                     }
                     // Signal that the event has been handled
                     proxy.billingHelper.eventChannel.send(Unit)
                 }
         }
    }
}
