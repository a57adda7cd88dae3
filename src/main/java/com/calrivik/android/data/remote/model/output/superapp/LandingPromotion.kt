/*
 * Holds one promotion entry parsed from JSON by Gson, with each property bound to the key named in
 * its SerializedName annotation.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a promotion can
 * travel in an Intent or Bundle; qty is read as a Long.
 */
@Parcelize
data class LandingPromotion(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("badgeType")
    val badgeType: String,
    @SerializedName("badgeId")
    val badgeId: String,
    @SerializedName("badgeUrl")
    val badgeUrl: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("qty")
    val qty: Long,
    @SerializedName("priceText")
    val priceText: String,
    @SerializedName("discountedPriceText")
    val discountedPriceText: String
) : Parcelable
