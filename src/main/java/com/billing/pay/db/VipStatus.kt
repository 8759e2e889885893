/*
 * Records one purchase for VIP bookkeeping. The Factory's create method copies a Play Billing
 * Purchase into it, together with a user id supplied by the caller.
 */
package com.billing.pay.db

import app.billing.purchase.StringKeys

import com.android.billingclient.api.Purchase

/**
 * VIP状态实体对象-描述当前购买的商品信息
 *
 */
class VipStatus {
    var type: String? = null
    var userId: String? = null
    var orderId: String? = null
    var sku: String? = null
    var purchaseTime: Long = 0
    var signature: String? = null
    var originalJson: String? = null

    companion object Factory {
        val TYPE_INAPP = StringKeys.decrypt(byteArrayOf(),
            byteArrayOf())

        fun create(purchase: Purchase, userId: String?): VipStatus {
            return VipStatus().apply {
                // type gets its value from a separate decrypt call at each creation and does not
                // read TYPE_INAPP.
                this.type = StringKeys.decrypt(byteArrayOf(),
                    byteArrayOf())
                this.userId = userId
                this.orderId = purchase.orderId
                // Only the first product id is kept, so a purchase with no products leaves sku
                // null.
                this.sku = purchase.products.firstOrNull()
                this.purchaseTime = purchase.purchaseTime
                this.signature = purchase.signature
                this.originalJson = purchase.originalJson
            }
        }
    }
}
