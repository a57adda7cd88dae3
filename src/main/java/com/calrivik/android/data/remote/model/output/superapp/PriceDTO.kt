/*
 * Carries one price read from JSON by Gson: discounted, interest, normal and post-promotion
 * amounts as Long, each paired with display text, plus a discount-rate string.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so all nullable fields, including ones left null by the
 * payload, pass through a Bundle.
 */
@Parcelize
data class PriceDTO(
        @SerializedName("discounted")
        val discounted: Long?,
        @SerializedName("discountedText")
        val discountedText: String?,
        @SerializedName("interest")
        val interest: Long?,
        @SerializedName("interestText")
        val interestText: String?,
        @SerializedName("normal")
        val normal: Long?,
        @SerializedName("normalText")
        val normalText: String?,
        @SerializedName("discountRateText")
        val discountRateText: String?,
        @SerializedName("priceAfterPromotions")
        val priceAfterPromotions: Long?,
        @SerializedName("priceAfterPromotionsText")
        val priceAfterPromotionsText: String?
) : Parcelable {
}
