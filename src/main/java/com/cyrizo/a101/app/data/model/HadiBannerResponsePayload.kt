/*
 * Describes cashback and membership state and two dashboard banners, and every field is nullable
 * so absent JSON keys stay null.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Two property names differ from their JSON keys: hasCashBack maps to hasCashback, and
 * corporateDashboard maps to corporateDashboardBanner.
 */
@Parcelize
data class HadiBannerResponsePayload(
    @SerializedName("hasCashBack")
    val hasCashback: Boolean?,
    @SerializedName("cashbackAmount")
    val cashbackAmount: BigDecimal?,
    @SerializedName("frameworkDashboard")
    val frameworkDashboard: FrameworkDashboardBanner?,
    @SerializedName("corporateDashboard")
    val corporateDashboardBanner: CorporateDashboardBanner?,
    @SerializedName("hasHadiMembership")
    val hasHadiMembership: Boolean?
) : Parcelable
