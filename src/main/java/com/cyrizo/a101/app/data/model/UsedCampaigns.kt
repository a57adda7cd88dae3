/*
 * Holds a label text and a campaign list, filled by Gson from the named JSON keys.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults leave absent keys null or empty.
 */
@Parcelize
data class UsedCampaigns(
    @SerializedName("usedCampaignLabelText") var usedCampaignLabelText: String? = null,
    @SerializedName("campaigns") var campaigns: ArrayList<Campaigns> = arrayListOf()
): Parcelable
