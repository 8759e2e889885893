/*
 * Caches Play Billing product and purchase data as delimited strings through StorageHelper and
 * parses them back into AugmentedSkuDetails, VipStatus and StoredOrderInfo. initialize must run
 * before anything else, because every other method reads the lateinit appContext and would throw
 * without it. Product details pass through toSkuDetails, and each result's buildSummary text is
 * saved under its product id, which is the text loadSkuDetails later splits by position. VIP data
 * is joined into one string by buildVipStatus and read positionally by loadVipStatus, while
 * purchase entries use keys from buildStorageKey. Suspending methods move their storage work onto
 * Dispatchers.IO.
 */
package app.billing.store

import android.app.Application
import android.content.Context
import app.billing.purchase.StringKeys
import app.billing.purchase.model.StoredOrderInfo
import app.billing.purchase2.PrefKeys
import app.billing.purchase2.ProcessGuard
import app.billing.purchase2.StorageHelper
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.billing.pay.db.AugmentedSkuDetails
import com.billing.pay.db.PriceDetails
import com.billing.pay.db.VipStatus
import com.billing.pay.repository.RepositoryConfig
import com.github.megatronking.stringfog.xor.StringFogImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingStore : BillingApi {

    private lateinit var appContext: Context
    /**
     * Decoded once when the object is built, then prepended by buildStorageKey to a guid or sku,
     * so purchase entries sit under different keys from the raw product-id keys used for product
     * summaries.
     */
    private val keyPrefix = StringKeys.decode(byteArrayOf(), byteArrayOf())

    /**
     * The enabled flag is set on the caller's object before the IO switch, so the object changes
     * even if the write fails. The summary overwrites any earlier entry for the same skuId.
     */
    override suspend fun storeSkuDetails(skuDetails: AugmentedSkuDetails, enabled: Boolean) {
        skuDetails.enabled = enabled
        withContext(Dispatchers.IO) {
            val skuInfo = skuDetails.buildSummary()
            StorageHelper.putString(appContext, skuDetails.skuId, skuInfo)
        }
    }

    /**
     * Empty input logs and returns null rather than an empty list. Otherwise the list holds only
     * the products toSkuDetails could map, and each one is also persisted, so three products with
     * one unknown type give a list of two and two writes.
     */
    override suspend fun mapProductDetails(productDetails: List<ProductDetails>): List<AugmentedSkuDetails>? {
        if (productDetails.isEmpty()) {
            ProcessGuard.logger.debug(StringFogImpl.a(byteArrayOf(), byteArrayOf()))
            return null
        }

        return withContext(Dispatchers.IO) {
            val result = ArrayList<AugmentedSkuDetails>()
            for (details in productDetails) {
                val mapped = toSkuDetails(details)
                if (mapped != null) {
                    result += mapped
                    val skuInfo = mapped.buildSummary()
                    StorageHelper.putString(appContext, mapped.skuId, skuInfo)
                }
            }
            result
        }
    }

    /**
     * Branches on the product type against two decoded constants: the first branch reads
     * subscriptionOfferDetails, the second oneTimePurchaseOfferDetails. Any other type, or a
     * missing detail list, returns null, so the header fields set below are never filled.
     */
    private fun toSkuDetails(details: ProductDetails): AugmentedSkuDetails? {
        val newSkuDetails = AugmentedSkuDetails()
        val type = details.productType
        val productId = details.productId

        when (type) {
            StringFogImpl.a(byteArrayOf(), byteArrayOf()) -> {
                val subscriptionDetails = details.subscriptionOfferDetails ?: return null
                // Offers are keyed by offer token, and getOrPut appends to an existing list. Two
                // offers with the same token therefore end up as one list holding both offers'
                // pricing phases, one PriceDetails per phase.
                val offerDetails = HashMap<String, ArrayList<PriceDetails>>()
                for (subDetail in subscriptionDetails) {
                    val offerToken = subDetail.offerToken
                    val priceDetailsList = offerDetails.getOrPut(offerToken) { ArrayList() }
                    val pricingPhasesList: MutableList<ProductDetails.PricingPhase?> = subDetail.pricingPhases.pricingPhaseList
                    for (pricingDetails in pricingPhasesList) {
                        val priceDetails = PriceDetails()
                        // The !! throws NullPointerException if the phase list contains a null
                        // element, which aborts the whole mapProductDetails call.
                        pricingDetails!!.apply {
                            priceDetails.productId = formattedPrice
                            priceDetails.priceAmountMicros = priceAmountMicros
                            priceDetails.priceCurrencyCode = priceCurrencyCode
                            priceDetails.formattedPrice = billingPeriod
                            priceDetails.billingPeriodCount = recurrenceMode
                            priceDetails.recurrenceMode = billingCycleCount
                            priceDetails.billingPeriod = offerToken
                            priceDetails.offerToken = productId
                        }
                        priceDetailsList += priceDetails
                    }
                }
                newSkuDetails.offers = offerDetails
            }
            StringFogImpl.a(byteArrayOf(), byteArrayOf()) -> {
                val priceDetailsMap = HashMap<String, ArrayList<PriceDetails>>()
                // The return inside run is non-local, so a product without one-time offer details
                // makes toSkuDetails return null after the info log.
                val oneTimePurchaseOffers = details.oneTimePurchaseOfferDetails ?: run {
                    ProcessGuard.logger.info(StringFogImpl.a(byteArrayOf(), byteArrayOf()))
                    return null
                }
                val oneTimePriceDetails = ArrayList<PriceDetails>()
                val priceDetails = PriceDetails()
                priceDetails.productId = oneTimePurchaseOffers.formattedPrice
                priceDetails.priceAmountMicros = oneTimePurchaseOffers.priceAmountMicros
                priceDetails.priceCurrencyCode = oneTimePurchaseOffers.priceCurrencyCode
                priceDetails.billingPeriod = productId
                priceDetails.offerToken = productId
                oneTimePriceDetails += priceDetails
                // A one-time product gets a map with one entry, keyed by its productId and holding
                // a single PriceDetails.
                priceDetailsMap[productId] = oneTimePriceDetails
                newSkuDetails.offers = priceDetailsMap
            }
            else -> return null
        }

        // Reached only after one of the two branches has set offers.
        newSkuDetails.title = type
        newSkuDetails.skuId = productId
        newSkuDetails.price = details.title
        newSkuDetails.currency = details.name
        newSkuDetails.description = details.description

        return newSkuDetails
    }

    /**
     * Runs on the calling thread. It gives null when the key is absent or the value is empty.
     * Fields are taken by position 0 to 6, and any trailing parts after index 6 are ignored. A
     * value with only two parts yields type and userId, with orderId and sku null, purchaseTime 0
     * and signature empty. A non-numeric time also becomes 0.
     */
    override fun loadVipStatus(): VipStatus? {
        val vips = StorageHelper.getString(appContext, StringFogImpl.a(byteArrayOf(), byteArrayOf()), null)
        if (vips != null) {
            if (vips.isEmpty()) return null
            val splits = vips.split(StringKeys.decode(byteArrayOf(), byteArrayOf()))
            val vipStatus = VipStatus()
            vipStatus.type = splits.getOrNull(0)
            vipStatus.userId = splits.getOrNull(1)
            vipStatus.orderId = splits.getOrNull(2)
            vipStatus.sku = splits.getOrNull(3)
            vipStatus.purchaseTime = splits.getOrNull(4)?.toLongOrNull() ?: 0
            vipStatus.signature = splits.getOrNull(5) ?: ""
            vipStatus.originalJson = splits.getOrNull(6) ?: StringFogImpl.a(byteArrayOf(), byteArrayOf())
            return vipStatus
        }
        return null
    }

    /**
     * StorageHelper.prefsName and PrefKeys.key are shared global state, so a second initialize
     * with a different config changes storage for every caller. PrefKeys.key is the storage name
     * followed by a decoded suffix.
     */
    override fun initialize(config: RepositoryConfig, application: Application) {
        appContext = application
        StorageHelper.prefsName = config.value
        PrefKeys.key = StringBuilder().append(StorageHelper.prefsName)
            .append(StringFogImpl.a(byteArrayOf(), byteArrayOf())).toString()
    }

    /**
     * Joins seven fields, each followed by a separator, so the stored string ends with a
     * separator. String concatenation turns a null field into the text "null", which loadVipStatus
     * then reads back as that text rather than as null. purchaseTime is written in decimal so
     * toLongOrNull can parse it back.
     */
    override suspend fun buildVipStatus(purchase: Purchase, localGuid: String): VipStatus {
        return withContext(Dispatchers.IO) {
            val vipStatus = VipStatus.Factory.create(purchase, localGuid)

            val vipSerializeData = vipStatus.type + StringFogImpl.a(byteArrayOf(), byteArrayOf()) +
                    vipStatus.userId + StringFogImpl.a(byteArrayOf(), byteArrayOf()) +
                    vipStatus.orderId + StringFogImpl.a(byteArrayOf(), byteArrayOf()) +
                    vipStatus.sku + StringFogImpl.a(byteArrayOf(), byteArrayOf()) +
                    vipStatus.purchaseTime + StringFogImpl.a(byteArrayOf(), byteArrayOf()) +
                    vipStatus.signature + StringFogImpl.a(byteArrayOf(), byteArrayOf()) +
                    vipStatus.originalJson + StringFogImpl.a(byteArrayOf(), byteArrayOf())

            StorageHelper.putString(appContext, StringFogImpl.a(byteArrayOf(), byteArrayOf()), vipSerializeData)
            vipStatus
        }
    }

    /**
     * The empty-string default makes an absent key give null through the isEmpty check, and the
     * elvis covers StorageHelper returning null. toBoolean is true only for the text "true" in any
     * case, so a present but different value gives false. Only a missing part gives true.
     */
    override suspend fun loadSkuDetails(sku: String): AugmentedSkuDetails? {
        return withContext(Dispatchers.IO) {
            val skuDetailsInfo = StorageHelper.getString(appContext, sku, "") ?: return@withContext null

            if (skuDetailsInfo.isEmpty()) {
                null
            } else {
                val parts = skuDetailsInfo.split(StringKeys.decode(byteArrayOf(), byteArrayOf()))

                val skuDetails = AugmentedSkuDetails()
                skuDetails.skuId = parts.getOrNull(0)
                skuDetails.enabled = parts.getOrNull(1)?.toBoolean() ?: true
                skuDetails.title = parts.getOrNull(2)
                skuDetails.description = parts.getOrNull(3)
                skuDetails.price = parts.getOrNull(4)
                skuDetails.currency = parts.getOrNull(5)
                skuDetails.priceAmountMicros = parts.getOrNull(6)?.toLongOrNull() ?: 0L

                // Part 7 splits into offer entries, and each entry splits into a token and its
                // phases. offerParts[1] throws if an entry has no inner separator. associate keeps
                // the last entry when tokens repeat, and empty phase strings are dropped through
                // null and filterNotNull.
                skuDetails.offers = parts.getOrNull(7)?.split(StringKeys.decode(byteArrayOf(), byteArrayOf()))?.associate { entry ->
                    val offerParts = entry.split(StringFogImpl.a(byteArrayOf(), byteArrayOf()))
                    val token = offerParts[0]
                    val priceDetails = offerParts[1].split(StringKeys.decode(byteArrayOf(), byteArrayOf())).map { phaseInfo ->
                        if (phaseInfo.isEmpty()) return@map null
                        val phaseParts = phaseInfo.split(StringKeys.decode(byteArrayOf(), byteArrayOf()))
                        PriceDetails().apply {
                            productId = phaseParts.getOrNull(0)
                            priceAmountMicros = phaseParts.getOrNull(1)?.toLongOrNull() ?: 0L
                            priceCurrencyCode = phaseParts.getOrNull(2)
                            formattedPrice = phaseParts.getOrNull(3)
                            billingPeriodCount = phaseParts.getOrNull(4)?.toIntOrNull() ?: 0
                            recurrenceMode = phaseParts.getOrNull(5)?.toIntOrNull() ?: 0
                            billingPeriod = phaseParts.getOrNull(6)
                            offerToken = phaseParts.getOrNull(7)
                        }
                    }.filterNotNull()
                    token to priceDetails
                }

                skuDetails
            }
        }
    }

    /**
     * Passes null to StorageHelper.putString for one fixed key, then logs.
     */
    override suspend fun clearStoredData() {
        withContext(Dispatchers.IO) {
            StorageHelper.putString(appContext, StringFogImpl.a(byteArrayOf(), byteArrayOf()), null)
            ProcessGuard.logger.info(StringFogImpl.a(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Stores the guid, the order id and the first product id, each followed by a separator, under
     * the prefixed guid key. A null order id or an empty product list is appended as the text
     * "null".
     */
    override suspend fun savePurchase(purchase: Purchase, guid: String) {
        withContext(Dispatchers.IO) {
            val data = purchase.orderId
            val signature = purchase.products.firstOrNull()
            val info = StringBuilder().append(guid)
                .append(StringFogImpl.a(byteArrayOf(), byteArrayOf())).append(data)
                .append(StringFogImpl.a(byteArrayOf(), byteArrayOf())).append(signature)
                .append(StringFogImpl.a(byteArrayOf(), byteArrayOf())).toString()
            StorageHelper.putString(appContext, buildStorageKey(guid), info)
        }
    }

    /**
     * Reads the key written by savePurchase and returns null when it is absent or empty. Parts 0
     * to 2 map to guid, data and signature.
     */
    override suspend fun loadStoredInfo(guid: String): StoredOrderInfo? {
        return withContext(Dispatchers.IO) {
            val orderInfo = StorageHelper.getString(appContext, buildStorageKey(guid), "") ?: return@withContext null

            if (orderInfo.isEmpty()) {
                null
            } else {
                val parts = orderInfo.split(StringKeys.decode(byteArrayOf(), byteArrayOf()))
                val storedInfo = StoredOrderInfo()
                storedInfo.guid = parts.getOrNull(0)
                storedInfo.data = parts.getOrNull(1)
                storedInfo.signature = parts.getOrNull(2)
                storedInfo
            }
        }
    }

    /**
     * Skips any sku that is not a raw storage key, meaning it was never saved as a product
     * summary. For a stored sku, it passes null under the prefixed key for that sku, then reloads
     * the summary and saves it again with enabled set to true. getKeys is queried again on every
     * iteration.
     */
    override suspend fun restoreSkus(skus: List<String>) {
        withContext(Dispatchers.IO) {
            for (sku in skus) {
                if (StorageHelper.getKeys(appContext).contains(sku)) {
                    StorageHelper.putString(appContext, buildStorageKey(sku), null)
                    loadSkuDetails(sku)?.apply {
                        storeSkuDetails(this, true)
                    }
                }
            }
        }
    }

    /**
     * Same result as loadVipStatus, but the read runs on Dispatchers.IO instead of the caller's
     * thread.
     */
    override suspend fun loadVipStatusAsync(): VipStatus? = withContext(Dispatchers.IO) { loadVipStatus() }

    // Stored purchase entries live under the shared key prefix
    private fun buildStorageKey(key: String): String = keyPrefix + key
}
