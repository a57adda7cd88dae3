/*
 * Holds an item's normal price and optional discounted price, each with display text.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class ItemPrice(
    val discounted: Int?,
    val discountedStr: String,
    val normal: Int,
    val normalStr: String,
    val discountRateText: String?
)
