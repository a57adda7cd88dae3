/*
 * Carries a saving amount from JSON via Gson, as a Parcelable between Android components.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing JSON key leaves null.
 */
@Parcelize
data class SavingAmount(
    @SerializedName("formattedValue")
    val formattedValue: String?,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("valueSubText")
    val valueSubText: String? = null
) : Parcelable
