package com.billing.pay.listener

import com.android.billingclient.api.Purchase

/**
 * 管理所有支付行为的通用回调
 *
 */
interface BillingINAppGlobalListener {
    /**
     * 商品消耗时回调
     *
     * @param purchase 对应的购买记录
     */
    fun onConsumable(purchase: Purchase?)
}
