/*
 * String constants, each value identical to its name, for comparison against plain strings.
 */
package com.calrivik.android.data.remote.model.output

object CardType {
    const val NONE = "NONE"
    const val SAVED_CARDS = "SAVED_CARDS"
    const val NEW_CARD = "NEW_CARD"
    const val TOM_KREDI = "TOM_KREDI"
    const val TOMPAY = "TOMPAY"
    const val GARANTI_PAY = "GARANTI_PAY"
}
