/*
 * Holds two campaign lists, a single comeToday item, a staticComeToday value and a balance with
 * its text, read by Gson and made Parcelable by Parcelize.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only balance is non-nullable, so callers must null-check every other field.
 */
@Parcelize
data class CampaignsWithPatternPayload(
    @SerializedName("campaigns")
    val campaigns: List<CampaignItem>?,
    @SerializedName("allCampaigns")
    val allCampaigns: List<CampaignItem>?,
    @SerializedName("comeToday")
    var comeToday: CampaignItem?,
    @SerializedName("staticComeToday")
    var staticComeToday: StaticComeToday?,
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("balanceText")
    val balanceText: String?
) : Parcelable
