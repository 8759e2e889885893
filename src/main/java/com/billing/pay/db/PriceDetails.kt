package com.billing.pay.db

/**
 * 商品价格信息
 *
 */
class PriceDetails {
    /**
     * 商品id
     */
    var productId: String? = null
    /**
     * 以当地货币的百万分之一为单位的价格。
     */
    var priceAmountMicros: Long = 0
    var priceCurrencyCode: String? = null
    /**
     * 格式化的价格，其中包括货币符号。
     */
    var formattedPrice: String? = null
    /**
     * 订阅在循环的每个计费周期内持续的时间的周期数。
     */
    var billingPeriodCount: Int = 0
    /**
     * 订阅到期后的重复行为。 可能的值：可重复 ({@code 1})、有限重复 ({@code 2}) 或非重复 ({@code 3})
     */
    var recurrenceMode: Int = 0
    /**
     * 账单周期，以 ISO 8601 格式指定。
     */
    var billingPeriod: String? = null
    /**
     * 标识已定价的优惠，以便在发起购买请求时使用。
     */
    var offerToken: String? = null

    companion object
}
