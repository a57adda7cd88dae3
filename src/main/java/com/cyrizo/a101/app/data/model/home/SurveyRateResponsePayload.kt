/*
 * Pairs a customer identifier with an optional integer rating, read from JSON and parcelable
 * between Android components.
 */
package com.cyrizo.a101.app.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyRateResponsePayload(
    @SerializedName("customerId")
    var customerId: String,
    @SerializedName("rate")
    var rate: Int?
) : Parcelable
