/*
 * Groups a shipment's company, tracking and optional estimated date; Parcelize lets it pass
 * between Android components.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * estimatedDate stays a raw string and is not parsed into a date.
 */
@Parcelize
data class Cargo(
    @SerializedName("company")
    val company: Company?,
    @SerializedName("tracking")
    val tracking: Tracking?,
    @SerializedName("estimatedDate")
    val estimatedDate: String? = null
) : Parcelable
