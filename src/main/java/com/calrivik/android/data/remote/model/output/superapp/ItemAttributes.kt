/*
 * Carries one item's quantity limits, step size and price-activation timing as immutable data with
 * no behaviour of its own.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class ItemAttributes(
    val canBeAddedOnListing: Boolean?,
    val maxQty: Int,
    val minQty: Int,
    val name: String?,
    val stepper: Int,
    val priceWillActivateAtUnixTime: Long? = null,
    val priceWillActivateAt: String? = null,
    val isKurban: Boolean?
)
