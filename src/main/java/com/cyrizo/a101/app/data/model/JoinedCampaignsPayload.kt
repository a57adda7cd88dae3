/*
 * Maps one JSON object's "campaignCode" key into a parcelable value.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Gson leaves campaignCode null when the key is absent.
 */
@Parcelize
data class JoinedCampaignsPayload(
    @SerializedName("campaignCode")
    val campaignCode: String?
) : BaseResponse(), Parcelable
