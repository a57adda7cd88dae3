/*
 * Parcelable count read from JSON that pairs a nullable raw integer with display-ready formatted
 * text and optional subtext.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HadiShoppingCount(
    @SerializedName("formattedValue") val formattedValue: String?,
    @SerializedName("value") val value: Int?,
    @SerializedName("valueSubText") val valueSubText: String?
): Parcelable
