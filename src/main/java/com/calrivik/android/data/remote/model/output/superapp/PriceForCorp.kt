/*
 * Holds a price read by Gson from JSON, with normal and discounted amounts as Double beside their
 * display strings and a discount-rate string, all nullable.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceForCorp(
        @SerializedName("normal")
        val normal: Double?,
        @SerializedName("normalStr")
        val normalStr: String?,
        @SerializedName("discounted")
        val discounted: Double?,
        @SerializedName("discountedStr")
        val discountedStr: String?,
        @SerializedName("discountRateStr")
        val discountRateStr: String?
) : Parcelable
