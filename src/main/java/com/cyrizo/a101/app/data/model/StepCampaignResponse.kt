/*
 * Wraps a CampaignItem read from the JSON key payload, extending BaseResponse and made Parcelable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class StepCampaignResponse(
    @SerializedName("payload")
    val payload: CampaignItem,
) : BaseResponse(), Parcelable
