/*
 * Carries price figures mapped from JSON keys through Gson's SerializedName, pairing each numeric
 * amount with a string field of the same name plus a Text suffix. Parcelize generates the
 * Parcelable code so instances can be passed in bundles.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalPrice(
    @SerializedName("normal")
    val normal: Double,
    @SerializedName("discounted")
    val discounted: Double,
    @SerializedName("interest")
    val interest: Double,
    @SerializedName("priceAfterPromotions")
    val priceAfterPromotions: Double,
    @SerializedName("normalText")
    val normalText: String,
    @SerializedName("discountedText")
    val discountedText: String,
    @SerializedName("interestText")
    val interestText: String,
    @SerializedName("priceAfterPromotionsText")
    val priceAfterPromotionsText: String
) : Parcelable
