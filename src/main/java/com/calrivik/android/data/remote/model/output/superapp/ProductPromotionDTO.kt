/*
 * Gson reads a promotion record with a code, name, badge details, source, and start and end times
 * as Longs; the two price text fields also accept the alternate keys priceStr and
 * discountedPriceStr.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.DiscountCode
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductPromotionDTO(
    @SerializedName("code")
    val code: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("badgeId")
    val badgeId: String,

    @SerializedName("badgeType")
    val badgeType: String,

    @SerializedName("source")
    val source: String,

    @SerializedName("startDate")
    val startDate: Long,

    @SerializedName("endDate")
    val endDate: Long,

    @SerializedName("badgeURL")
    val badgeURL: String?,

    @SerializedName("qty")
    val qty: Int?,

    @SerializedName(value = "priceText", alternate = ["priceStr"])
    val priceText: String?,

    @SerializedName(value = "discountedPriceText", alternate = ["discountedPriceStr"])
    val discountedPriceText: String?,

    @SerializedName("type")
    val type: DiscountCode?,

    @SerializedName("imageURL")
    val imageURL: String?
) : Parcelable
