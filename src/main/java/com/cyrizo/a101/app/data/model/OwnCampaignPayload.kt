/*
 * Holds a campaign response that Gson fills from JSON keys named in SerializedName. The Parcelize
 * plugin makes it Parcelable, so it can be passed through Android Bundles and Intents.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only campaigns, balance and the two comeToday properties are declared non-nullable or mutable as
 * shown. Without defaults there is no no-arg constructor, so Gson skips the Kotlin constructor: a
 * missing key leaves campaigns null despite its type, and balance at 0.
 */
@Parcelize
data class OwnCampaignPayload(
    @SerializedName("campaigns")
    val campaigns: List<CampaignItem>,
    @SerializedName("allCampaigns")
    val allCampaigns: List<CampaignItem>?,

    @SerializedName("specialCampaigns")
    val specialCampaigns: List<CampaignItem>?,
    @SerializedName("allSpecialCampaigns")
    val allSpecialCampaigns: List<CampaignItem>?,

    @SerializedName("comeToday")
    var comeToday: CampaignItem? ,
    @SerializedName("staticComeToday")
    var staticComeToday: StaticComeToday?,
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("balanceText")
    val balanceText: String?
) : Parcelable
