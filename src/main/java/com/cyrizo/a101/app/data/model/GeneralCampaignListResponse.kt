/*
 * Holds one page of campaigns, which Gson reads from the JSON "payload" key.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so the whole reply can be passed between screens.
 */
@Parcelize
data class GeneralCampaignListResponse(
    @SerializedName("payload")
    val payload: GeneralCampaignPayload
) : BaseResponse(), Parcelable
