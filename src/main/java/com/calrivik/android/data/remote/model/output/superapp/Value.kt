/*
 * Holds one set of price figures that Gson reads from a JSON object, where each amount has a
 * matching text field under its own key. Parcelize makes the class Parcelable, so it can travel in
 * a Bundle or an Intent.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON leaves its field
 * null.
 */
@Parcelize
data class Value(

    @SerializedName("normal")
    val normal: Int? = null,

    @SerializedName("normalText")
    val normalText: String? = null,

    @SerializedName("discounted")
    val discounted: Int? = null,

    @SerializedName("discountedText")
    val discountedText: String? = null,

    @SerializedName("interest")
    val interest: Int? = null,

    @SerializedName("interestText")
    val interestText: String? = null,

    @SerializedName("priceAfterPromotions")
    val priceAfterPromotions: Int? = null,

    @SerializedName("priceAfterPromotionsText")
    val priceAfterPromotionsText: String? = null,

    @SerializedName("discount")
    val discount: Int? = null,

    @SerializedName("discountText")
    val discountText: String? = null,

    @SerializedName("priceDiscount")
    val priceDiscount: Int? = null,

    @SerializedName("priceDiscountText")
    val priceDiscountText: String? = null

) : Parcelable
