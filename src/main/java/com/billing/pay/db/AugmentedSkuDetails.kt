/*
 * Holds a local copy of one product's details and its offers, and flattens them into a single
 * summary string. buildSummary appends each scalar field in a fixed order, with a
 * StringKeys.decrypt result between each pair. It then joins the offers map entry by entry through
 * EntryFormatter, which joins each entry's PriceDetails list with ListFormatter.formatter.
 */
package com.billing.pay.db

import app.billing.purchase.StringKeys
import app.billing.purchase.format.ListFormatter

/**
 * 本地商品信息
 *
 */
class AugmentedSkuDetails {
    /**
     * 商品id
     */
    var skuId: String? = null

    /**
     * 商品标题
     */
    var title: String? = null
    /**
     * 商品描述
     */
    var description: String? = null

    /**
     * 格式化的价格
     */
    var price: String? = null
    /**
     * 货币单位
     */
    var currency: String? = null
    /**
     * 以当地货币的百万分之一为单位的价格
     */
    var priceAmountMicros: Long = 0
    /**
     * 商品的所有优惠
     */
    var offers: Map<String,List<PriceDetails>>? = null
    /**
     * 是否可购买
     */
    var enabled: Boolean = true

    companion object

    /**
     * 拼接商品各字段及其所有优惠的摘要字符串
     */
    fun buildSummary(): String {
        // StringBuilder appends a null field as the text "null". A null offers map makes the
        // safe-call chain yield null, which is appended the same way.
        return StringBuilder().append(skuId)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(enabled)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(title)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(description)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(price)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(currency)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf())).append(priceAmountMicros)
            .append(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
            .append(
            offers?.entries?.joinToString(
                separator = StringKeys.decrypt(byteArrayOf(), byteArrayOf()),
                transform = EntryFormatter,
            ))
        .toString()
    }

    /**
     * Turns one offers entry into its key, a decrypted separator, and then that key's price list
     * joined by ListFormatter.formatter.
     */
    private object EntryFormatter : Function1<Map.Entry<String, List<PriceDetails>>, String> {
        override fun invoke(p1: Map.Entry<String, List<PriceDetails>>) =
            StringBuilder()
                .append(p1.key).append(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
                .append(p1.value?.joinToString(separator = StringKeys.decrypt(byteArrayOf(), byteArrayOf()), transform = ListFormatter.formatter))
                .toString()
    }
}
