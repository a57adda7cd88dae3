/*
 * Settings API response, adding a payload list on top of BaseResponse.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Payload is nullable, so readers must handle an absent list.
 */
@Parcelize
data class SettingsResponse(
    @SerializedName("payload")
    val payload: List<SettingsResponsePayload>?
) : BaseResponse(), Parcelable
