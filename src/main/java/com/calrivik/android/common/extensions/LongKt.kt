/*
 * Formats a Long in hundredths as a lira string, for example 123456 as "₺1.234,56".
 */
package com.calrivik.android.common.extensions

import java.util.Locale

fun Long.toPrice(): String {
    // The number is formatted with US separators first so that the output is known. The three
    // replaces then swap commas and dots, using X as a temporary placeholder.
    return "₺" + "%,.2f".format(Locale.US, this/100.0)
        .replace(',', 'X')
        .replace('.', ',')
        .replace('X', '.')
}
