/*
 * One outcome that PurchaseFlow sends to its consumer; purchase and sku are null for RESTORED and
 * ERROR.
 */
package app.billing.purchase

import com.android.billingclient.api.Purchase

enum class PurchaseEventType { PURCHASED, RESTORED, ACKNOWLEDGED, ERROR }

class PurchaseEvent(val type: PurchaseEventType, val purchase: Purchase?, val sku: String?)
