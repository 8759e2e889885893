package com.billing.pay.listener

import com.android.billingclient.api.Purchase

/**
 * 支付流程回调接口
 *
 */

interface BillingListener {
    /**
     * 购买流程结束时回调
     */
    fun onPurchasesUpdatedEnd(success: Boolean, purchase: Purchase?)

    /**
     * 支付请求启动时回调
     */
    fun onPurchasesUpdatedStart()

    /**
     * 用于支付启动错误
     */
    fun onLaunchError(msg: String)
}
