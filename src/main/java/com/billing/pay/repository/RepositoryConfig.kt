package com.billing.pay.repository

import app.billing.purchase.StringKeys
import com.jaldalix.life360.locationtracker.findmykids.appendWithChar
import com.github.megatronking.stringfog.xor.StringFogImpl

data class RepositoryConfig @JvmOverloads constructor(@JvmField val value: String = StringKeys.decrypt(byteArrayOf(), byteArrayOf())) {
    override fun toString(): String =
        appendWithChar(StringBuilder().append(StringFogImpl.a(byteArrayOf(), byteArrayOf())), value, ')')
}
