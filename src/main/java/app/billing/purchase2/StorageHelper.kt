/*
 * Reads and writes strings in the private SharedPreferences file named prefsName and reads
 * booleans from a second file named PREFS_FILE. Both names come from StringKeys.decrypt. prefsName
 * can be reassigned, and later calls then use the new file.
 */
package app.billing.purchase2

import android.content.Context
import android.content.SharedPreferences
import app.billing.purchase.StringKeys

// 商品与订单记录的本地存储 (文件名由 RepositoryConfig 指定)
object StorageHelper {
    var prefsName: String = StringKeys.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val PREFS_FILE: String = StringKeys.decrypt(byteArrayOf(), byteArrayOf())

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun putString(context: Context, key: String?, value: String?) {
        // commit writes synchronously and its result is ignored; a null value removes the key.
        prefs(context).edit().putString(key, value).commit()
    }

    fun getString(context: Context, key: String?, defValue: String?): String? =
        prefs(context).getString(key, defValue)

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getBoolean(key, defValue)

    /**
     * Returns keys of the prefsName file only.
     */
    fun getKeys(context: Context): Set<String> = prefs(context).all.keys
}
