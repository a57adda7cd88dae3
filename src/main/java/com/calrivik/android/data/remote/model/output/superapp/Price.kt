/*
 * Parcelable price with normal, discounted and after-promotion amounts, each as an Int plus
 * display text; all six default to null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Null defaults give a no-argument constructor, so Gson leaves absent keys null.
 */
@Parcelize
data class Price(
    @SerializedName("normal")
    val normal: Int? = null,

    @SerializedName("normalText")
    val normalText: String? = null,

    @SerializedName("discounted")
    val discounted: Int? = null,

    @SerializedName("discountedText")
    val discountedText: String? = null,

    @SerializedName("priceAfterPromotions")
    val priceAfterPromotions: Int? = null,

    @SerializedName("priceAfterPromotionsText")
    val priceAfterPromotionsText: String? = null
): Parcelable
