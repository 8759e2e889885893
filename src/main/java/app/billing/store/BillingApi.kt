/*
 * Contract for billing data: product details stored and loaded by SKU, purchases saved under a
 * guid with their stored order info read back, and a VIP status built from a purchase or loaded
 * with or without suspending. BillingStoreApi passes the SKU as the guid to savePurchase and as
 * localGuid to buildVipStatus.
 */
package app.billing.store

import android.app.Application
import app.billing.purchase.model.StoredOrderInfo
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.billing.pay.db.AugmentedSkuDetails
import com.billing.pay.db.VipStatus
import com.billing.pay.repository.RepositoryConfig

interface BillingApi {
    suspend fun storeSkuDetails(skuDetails: AugmentedSkuDetails, enabled: Boolean)

    suspend fun mapProductDetails(productDetails: List<ProductDetails>): List<AugmentedSkuDetails>?

    fun loadVipStatus(): VipStatus?

    fun initialize(config: RepositoryConfig, application: Application)

    suspend fun buildVipStatus(purchase: Purchase, localGuid: String): VipStatus

    suspend fun loadSkuDetails(sku: String): AugmentedSkuDetails?

    suspend fun clearStoredData()

    suspend fun savePurchase(purchase: Purchase, guid: String)

    suspend fun loadStoredInfo(guid: String): StoredOrderInfo?

    suspend fun restoreSkus(skus: List<String>)

    suspend fun loadVipStatusAsync(): VipStatus?
}
