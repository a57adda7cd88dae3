/*
 * Holds the mutable campaign list that Gson reads from the JSON "campaigns" key; it is parcelable
 * so it can be written into the home response's Parcel.
 */
package com.cyrizo.a101.app.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.CampaignItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomePageCampaignsResponsePayload(
    @SerializedName("campaigns")
    var campaigns: ArrayList<CampaignItem>,
) : Parcelable
