/*
 * Callback, taking no arguments, for the result of a purchase query.
 */
package com.billing.pay.listener

/**
 * 补单接口
 *
 */
interface IPurchaseQueryListener {
    fun onPurchaseQueryResult()
}
