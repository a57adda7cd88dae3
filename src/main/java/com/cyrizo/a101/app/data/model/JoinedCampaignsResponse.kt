/*
 * Wraps the JSON "payload" array as a parcelable list of joined-campaign entries.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The list can be null, not only empty.
 */
@Parcelize
data class JoinedCampaignsResponse(
    @SerializedName("payload")
    val payload: List<JoinedCampaignsPayload>?
) : BaseResponse(), Parcelable
