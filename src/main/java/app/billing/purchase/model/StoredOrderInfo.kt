/*
 * Mutable holder for a stored order's guid, data and signature, each null until assigned.
 */
package app.billing.purchase.model

class StoredOrderInfo {
    var guid: String? = null
    var data: String? = null
    var signature: String? = null
}
