/*
 * Builds one CharSequence from a PriceDetails by appending eight of its fields in a fixed order.
 * The separator between fields comes from StringKeys.decrypt and is computed again for each of the
 * seven joins. Code that splits this text must use the same separator and field order.
 */
package app.billing.purchase.format

import app.billing.purchase.StringKeys
import com.billing.pay.db.PriceDetails

object ListFormatter {

    // 按 BillingStore.loadSkuDetails 读取的顺序拼接价格字段
    @JvmField
    val formatter: (PriceDetails) -> CharSequence = {
        StringBuilder().append(it.productId)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(it.priceAmountMicros)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(it.priceCurrencyCode)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(it.formattedPrice)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(it.billingPeriodCount)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(it.recurrenceMode)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(it.billingPeriod)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(it.offerToken)
    }
}
