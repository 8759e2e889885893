/*
 * Two names computed once from StringKeys.decrypt when the object is first used, plus a mutable
 * key that starts null.
 */
package app.billing.purchase2

import app.billing.purchase.StringKeys

object PrefKeys {
    @JvmField
    val PREFS_NAME: String = StringKeys.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val FILE: String = StringKeys.decrypt(byteArrayOf(), byteArrayOf())

    var key: String? = null
}
