/*
 * Wraps a BillingApi store and keeps two in-memory lists: purchases accepted by validateVip and
 * purchases passed to acknowledge. Most methods forward to the store unchanged, and validateVip
 * and acknowledge first filter nulls and record the purchase. Both lists are CopyOnWriteArrayList,
 * so iteration sees a snapshot while coroutines add.
 */
package app.billing.purchase.store

import android.app.Application
import app.billing.store.BillingApi
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.billing.pay.db.AugmentedSkuDetails
import com.billing.pay.db.VipStatus
import com.billing.pay.repository.RepositoryConfig
import java.util.concurrent.CopyOnWriteArrayList

class BillingStoreApi(private val store: BillingApi) {

    // 已验证的 VIP 订阅
    val subscriptions: MutableList<Purchase> = CopyOnWriteArrayList()

    // 已确认的订单
    val purchases: MutableList<Purchase> = CopyOnWriteArrayList()

    fun initialize(config: RepositoryConfig, application: Application) = store.initialize(config, application)

    fun loadVipStatus(): VipStatus? = store.loadVipStatus()

    /**
     * A null purchase, a null sku or a non-PURCHASED state returns null without touching the list.
     * Otherwise the purchase is recorded before buildVipStatus, so it stays listed even if that
     * call throws.
     */
    suspend fun validateVip(purchase: Purchase?, sku: String?): VipStatus? {
        if (purchase == null || sku == null || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return null
        subscriptions.add(purchase)
        return store.buildVipStatus(purchase, sku)
    }

    /**
     * Empties subscriptions before the store's clearStoredData; the purchases list is left
     * unchanged.
     */
    suspend fun syncVip() {
        subscriptions.clear()
        store.clearStoredData()
    }

    /**
     * Does nothing unless both are non-null; duplicates are not checked, so the same purchase
     * acknowledged twice is added twice.
     */
    suspend fun acknowledge(purchase: Purchase?, sku: String?) {
        if (purchase == null || sku == null) return
        purchases.add(purchase)
        store.savePurchase(purchase, sku)
    }

    /**
     * A null sku returns null without calling the store.
     */
    suspend fun querySku(sku: String?): AugmentedSkuDetails? = sku?.let { store.loadSkuDetails(it) }

    suspend fun storeDetails(details: AugmentedSkuDetails, enabled: Boolean) = store.storeSkuDetails(details, enabled)

    suspend fun queryVipSkus(skus: List<String>) = store.restoreSkus(skus)

    suspend fun mapDetails(details: List<ProductDetails>): List<AugmentedSkuDetails>? = store.mapProductDetails(details)
}
