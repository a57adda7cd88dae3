/*
 * Gives each delivery option the string code held in its type field.
 */
package com.calrivik.android.ui.compose.online.checkout

enum class KurbanDeliveryType(val type: String) {
    DONATION("bagis"),
    SALES("magaza")
}
