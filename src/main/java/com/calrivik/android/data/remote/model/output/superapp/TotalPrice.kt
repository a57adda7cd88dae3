/*
 * Gson-mapped price totals from a remote response, where each numeric amount has a matching text
 * property named with a Text suffix.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a response missing any key still maps, and callers must
 * null-check each one.
 */
data class TotalPrice(
    @SerializedName("discounted")
    val discounted: Int?,
    @SerializedName("normal")
    val normal: Int?,
    @SerializedName("interest")
    val interest: Int?,
    @SerializedName("priceAfterPromotions")
    val priceAfterPromotions: Int?,
    @SerializedName("normalText")
    val normalText: String?,
    @SerializedName("discountedText")
    val discountedText: String?,
    @SerializedName("interestText")
    val interestText: String?,
    @SerializedName("priceAfterPromotionsText")
    val priceAfterPromotionsText: String?
)
