/*
 * Wraps one CampaignItem payload in the inherited status fields, parcelable for passing between
 * Android components.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignResponse(
    @SerializedName("payload")
    val payload: CampaignItem,
) : BaseResponse(), Parcelable
