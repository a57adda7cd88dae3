/*
 * Links each known payment type to its id string, matched against PaymentOption ids.
 */
package com.calrivik.android.data.remote.model.output

enum class PaymentType(val id: String) {
    A101_GIFT_CARD("a101GiftCard"),
    CRAFTGATE("craftgate"),
    MASTERPASS("masterpass")
}
