/*
 * Formats a Double or Int amount as a lira string. toTurkishCurrency always uses Turkish grouping
 * and two decimals with a trailing symbol, while the toPrice overloads put the symbol first and
 * use default-locale formatting.
 */
package com.calrivik.android.common.extensions

import java.text.NumberFormat
import java.util.Locale

fun Double.toTurkishCurrency(): String {
    // For example, 1234.5 becomes "1.234,50 ₺", because tr-TR groups with dots and uses a comma
    // for decimals.
    val formatter = NumberFormat.getNumberInstance(Locale("tr", "TR")).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }
    return "${formatter.format(this)} ₺"
}

fun Double.toPrice(): String {
    // String.format without a Locale uses the device default, so the decimal separator can be a
    // dot or a comma.
    return "₺" + String.format("%.2f", this)
}

fun Int.toPrice(): String {
    // Grouping commas are turned into dots, so 1234567 gives "₺1.234.567" when the default locale
    // groups with commas.
    return "₺" + "%,d".format(this).replace(",", ".")
}
