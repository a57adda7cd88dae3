/*
 * Holds one item's online listing attributes: brand, color, size, quantity bounds and a price
 * activation time kept both as text and as a Unix timestamp. Only the last two fields are
 * nullable.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName

data class WawlabsOnlineAttributes(
    val brandId: String,
    val brandLabel: String,
    val canBeAddedOnListing: Boolean,
    val collections: List<Any>,
    val color: String,
    val maxQty: Int,
    val minQty: Int,
    val priceWillActivateAt: String,
    val priceWillActivateAtUnixTime: Long,
    val promotionId: Any,
    val promotionLabel: Any,
    val requiresTcId: Boolean,
    val size: String,
    val stepper: Int,
    @SerializedName("isKurban")
    val isKurban: Boolean? = false,
    val installmentHadiBadgeText: String? = null,
)
