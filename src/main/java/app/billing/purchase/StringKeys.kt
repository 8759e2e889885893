/*
 * Both functions return StringFogImpl.a of the given data and key; decode only forwards to
 * decrypt.
 */
package app.billing.purchase

import com.github.megatronking.stringfog.xor.StringFogImpl

object StringKeys {

    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String = StringFogImpl.a(data, key)

    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = decrypt(data, key)
}
