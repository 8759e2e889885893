/*
 * Single check that answers whether a VipStatus passes verification.
 */
package app.billing.purchase.verify

import com.billing.pay.db.VipStatus

interface PurchaseVerifier {
    fun verifyPurchase(status: VipStatus): Boolean
}
