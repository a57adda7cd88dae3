/*
 * Carries the year summary setting's active flag and its start and end dates as unparsed strings.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Gson skips Kotlin null checks, so a missing isActive reads as false.
 */
@Parcelize
data class YearSummarySettingPayload(
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("startDate")
    val startDate: String?
) : Parcelable
