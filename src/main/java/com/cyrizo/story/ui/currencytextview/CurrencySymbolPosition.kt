/*
 * Selects whether the currency unit is placed before or after the amount.
 */
package com.cyrizo.story.ui.currencytextview

enum class CurrencySymbolPosition {
    PREFIX, // ₺238.50
    SUFFIX // 238.50₺
}
