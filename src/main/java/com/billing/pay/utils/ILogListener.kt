/*
 * Three required log levels; debug and error forward to d and e.
 */
package com.billing.pay.utils

interface ILogListener {

    fun info(msg: String)

    fun d(msg: String)

    fun e(msg: String)

    fun debug(msg: String) = d(msg)

    fun error(msg: String) = e(msg)
}
