/*
 * Holds one string in a data class whose toString builds a decoded prefix, then the value, then a
 * closing parenthesis; the top-level defaultValue is decoded once when first needed.
 */
package com.billing.pay.repository

import app.billing.purchase.StringKeys
import com.github.megatronking.stringfog.xor.StringFogImpl

data class RepositoryConfig @JvmOverloads constructor(@JvmField val value: String = StringKeys.decrypt(byteArrayOf(), byteArrayOf())) {
    override fun toString(): String =
        StringBuilder().append(StringFogImpl.a(byteArrayOf(), byteArrayOf())).append(value).append(')').toString()
}

val defaultValue: String = StringKeys.decrypt(byteArrayOf(), byteArrayOf())
