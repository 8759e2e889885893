/*
 * Builds a table from upper-case currency code to a Locale once, when the object is first used.
 */
package com.billing.pay.utils

import java.util.Currency
import java.util.Locale

object BillingUtils {

    @JvmField
    val localesByCurrency: HashMap<String, Locale>? = HashMap()

    /**
     * When several locales share a currency, the last one in getAvailableLocales order wins;
     * Currency.getInstance throws for locales without a supported country, so those are logged and
     * skipped.
     */
    init {
        for (locale in Locale.getAvailableLocales()) {
            try {
                localesByCurrency!![Currency.getInstance(locale).currencyCode.uppercase(Locale.getDefault())] = locale
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
