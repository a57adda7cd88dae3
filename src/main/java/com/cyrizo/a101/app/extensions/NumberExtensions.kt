/*
 * Formats BigDecimal amounts as German-style number strings, and turns a null Int into zero.
 */
package com.cyrizo.a101.app.extensions

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

fun BigDecimal.formatBigDecimalForCurrency(): String {
    val otherSymbols = DecimalFormatSymbols().apply {
        decimalSeparator = ','
        groupingSeparator = '.'
    }
    val decimalFormat = (NumberFormat.getNumberInstance(Locale.GERMAN) as DecimalFormat).apply {
        decimalFormatSymbols = otherSymbols
        // A zero remainder by one means a whole value, so 1500 prints as "1.500", while 12.5 gets
        // two fraction digits and prints as "12,50".
        if (this@formatBigDecimalForCurrency.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0) {
            minimumFractionDigits = 0
        } else {
            minimumFractionDigits = 2
            isDecimalSeparatorAlwaysShown = true
        }
    }
    return try {
        decimalFormat.format(this)
    } catch (e: Exception) {
        ""
    }
}

fun Int?.orZero(): Int {
    return this ?: 0
}
