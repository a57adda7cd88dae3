/*
 * Adds a non-null OwnCampaignPayload to BaseResponse; Parcelize writes only this constructor
 * property into a Parcel.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnCampaignListResponse(
    @SerializedName("payload")
    val payload: OwnCampaignPayload
) : BaseResponse(), Parcelable
