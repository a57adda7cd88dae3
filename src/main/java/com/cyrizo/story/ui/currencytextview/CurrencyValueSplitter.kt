/*
 * Selects whether a space separates the currency unit from the amount.
 */
package com.cyrizo.story.ui.currencytextview

enum class CurrencyValueSplitter {
    NONE, // ₺238.50
    SPACE // ₺ 238.50
}
