/*
 * Building a PurchaseFlow starts the BillingClient connection, and awaitReady suspends until the
 * first successful setup. The client's callback APIs are wrapped into suspend functions. launch
 * opens the Play purchase screen for one product, and the result comes back later through
 * onPurchasesUpdated. That callback and restorePurchases both run handle in coroutines on the
 * proxy's scope, and handle turns purchases into events. emit sends each event into eventFlow,
 * then waits for one Unit on eventChannel while holding a mutex, so events go out one at a time.
 */
package app.billing.purchase

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.billing.purchase.repository.UserRepository
import app.billing.purchase2.PurchaseDispatcher
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.billing.pay.BillingPayManagerProxy
import com.billing.pay.listener.BillingListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

// 持有 BillingClient: 连接、查询商品与订单、发起购买, 并把结果作为事件交给 PurchaseFlowLauncher
class PurchaseFlow(
    application: Application,
    private val billingState: PurchaseDispatcher,
    private val proxy: BillingPayManagerProxy,
    private val userRepository: UserRepository
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Built with this object as the purchases listener, so purchase results for this client arrive
     * in onPurchasesUpdated; pending purchases are enabled but handle skips them.
     */
    @JvmField
    val client: BillingClient = BillingClient.newBuilder(application)
        .setListener(this).enablePendingPurchases().build()

    /**
     * True after an OK setup and false after a disconnect; this class calls startConnection only
     * from init.
     */
    @JvmField
    @Volatile
    var isConnected = false

    @JvmField
    val restoreState = RestoreState()

    /**
     * Completed by the first OK setup only; a failed setup leaves it incomplete, so awaitReady
     * keeps suspending.
     */
    private val ready = CompletableDeferred<Unit>()
    private val events = Channel<PurchaseEvent?>(Channel.UNLIMITED)
    /**
     * Held across emit's send and receive so each reply on eventChannel pairs with the event just
     * sent.
     */
    private val mutex = Mutex()

    /**
     * receiveAsFlow hands each event to a single collector, even when several collect.
     */
    val eventFlow: Flow<PurchaseEvent?> = events.receiveAsFlow()

    // 每个事件处理完后由 PurchaseFlowLauncher 回执
    val eventChannel = Channel<Unit>(Channel.UNLIMITED)

    init {
        client.startConnection(this)
    }

    suspend fun awaitReady() = ready.await()

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            isConnected = true
            ready.complete(Unit)
        }
    }

    override fun onBillingServiceDisconnected() {
        isConnected = false
    }

    fun queryProductDetails(productIds: List<String>, productType: String, listener: ProductDetailsResponseListener) {
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), listener)
    }

    /**
     * Suspends until the details callback arrives and returns its result with the list; cancelling
     * the caller does not stop the query.
     */
    suspend fun queryDetails(productIds: List<String>, productType: String): Pair<BillingResult, List<ProductDetails>> =
        suspendCancellableCoroutine { cont ->
            queryProductDetails(productIds, productType) { result, list -> cont.resume(result to list) }
        }

    /**
     * The delegate and onPurchasesUpdatedStart run before the query, so a start is signalled even
     * when no details come back; that case reports an error with the product id and no screen
     * opens.
     */
    suspend fun launch(activity: FragmentActivity, productId: String, productType: String, listener: BillingListener?) {
        billingState.setDelegate(listener)
        billingState.onPurchasesUpdatedStart()
        val (result, details) = queryDetails(listOf(productId), productType)
        val product = details.firstOrNull()
        if (product == null) {
            billingState.reportError(productId, result)
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
        // Only the first subscription offer's token is used; in-app products have no subscription
        // offers, so none is set.
        product.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        val launched = client.launchBillingFlow(
            activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
        if (launched.responseCode != BillingClient.BillingResponseCode.OK) {
            billingState.reportError(productId, launched)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A non-OK code, or OK with no purchases, is reported with the debug message where launch
        // passes the product id.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases.isNullOrEmpty()) {
            billingState.reportError(billingResult.debugMessage, billingResult)
            return
        }
        // Each purchase is handled before onPurchasesUpdatedEnd hears whether it is PURCHASED;
        // since emit waits for replies, that call follows the consumer's answers.
        proxy.launch(proxy.exceptionHandler) {
            for (purchase in purchases) {
                handle(purchase)
                billingState.onPurchasesUpdatedEnd(purchase.purchaseState == Purchase.PurchaseState.PURCHASED, purchase)
            }
        }
    }

    // 恢复购买: 查询已拥有的订单; 没有有效的 VIP 订单时发出 RESTORED
    fun restorePurchases() {
        // Set before the coroutine starts and cleared in finally, so it resets after an ERROR
        // return, an exception or cancellation.
        restoreState.inProgress = true
        proxy.launch(proxy.exceptionHandler) {
            try {
                var vipOwned = false
                // SUBS is queried before INAPP; the first non-OK query emits ERROR and ends the
                // coroutine, so no RESTORED follows.
                for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
                    val (result, owned) = queryPurchases(type)
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        emit(PurchaseEvent(PurchaseEventType.ERROR, null, null))
                        return@launch
                    }
                    for (purchase in owned) {
                        // Once any owned purchase is PURCHASED with a configured product it stays
                        // true; handle still runs for every purchase. For example, a purchased
                        // configured INAPP item emits PURCHASED and suppresses RESTORED.
                        vipOwned = vipOwned || (purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                                && purchase.products.any { it in billingState.getSkuList() })
                        handle(purchase)
                    }
                }
                if (!vipOwned) {
                    emit(PurchaseEvent(PurchaseEventType.RESTORED, null, null))
                }
            } finally {
                restoreState.inProgress = false
            }
        }
    }

    /**
     * Only the first product id counts. PURCHASED goes out only for a configured SKU, but any
     * unacknowledged purchased item is acknowledged, and ACKNOWLEDGED follows only an OK answer.
     */
    private suspend fun handle(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        val sku = purchase.products.firstOrNull() ?: return
        if (sku in billingState.getSkuList()) {
            emit(PurchaseEvent(PurchaseEventType.PURCHASED, purchase, sku))
        }
        if (!purchase.isAcknowledged && acknowledge(purchase).responseCode == BillingClient.BillingResponseCode.OK) {
            emit(PurchaseEvent(PurchaseEventType.ACKNOWLEDGED, purchase, sku))
        }
    }

    private suspend fun queryPurchases(type: String): Pair<BillingResult, List<Purchase>> =
        suspendCancellableCoroutine { cont ->
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, list ->
                cont.resume(result to list)
            }
        }

    private suspend fun acknowledge(purchase: Purchase): BillingResult =
        suspendCancellableCoroutine { cont ->
            client.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { cont.resume(it) }
        }

    /**
     * Returns only after the consumer sends a Unit on eventChannel; without one reply per event,
     * every later emit waits on the mutex.
     */
    private suspend fun emit(event: PurchaseEvent) = mutex.withLock {
        events.send(event)
        eventChannel.receive()
    }

    class RestoreState {
        @JvmField
        @Volatile
        var inProgress = false
    }
}
