/*
 * Carries a nullable Boolean payload with the inherited status fields; payload is null when the
 * reply omits it.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CampaignJoinStatusResponse(
    @SerializedName("payload")
    val payload: Boolean?,
) : BaseResponse(), Parcelable
