/*
 * Describes an installment plan read from JSON, pairing each numeric amount with its display text.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin callers must pass all five values.
 */
data class InstallmentInfo(
    @SerializedName("count") val count: Int,
    @SerializedName("totalPrice") val totalPrice: Int,
    @SerializedName("totalPriceText") val totalPriceText: String,
    @SerializedName("price") val price: Int,
    @SerializedName("priceText") val priceText: String
)
