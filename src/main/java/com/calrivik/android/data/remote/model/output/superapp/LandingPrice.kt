/*
 * Holds a price as a whole number with its display text. The discount fields stay null when the
 * JSON omits them or sends null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingPrice(
    @SerializedName("normal")
    val normal: Int,
    @SerializedName("normalStr")
    val normalStr: String,
    @SerializedName("discounted")
    val discounted: Int? = null,
    @SerializedName("discountedStr")
    val discountedStr: String? = null,
    @SerializedName("discountRateText")
    val discountedRateText: String? = null,
    @SerializedName("discountRateStr")
    val discountRateStr: String? = null,
) : Parcelable
