/*
 * Wraps a nullable CheckUpdateForSettingsResponsePayload under the JSON key payload and extends
 * BaseResponse.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Takes its Parcelize annotation from kotlinx.android.parcel rather than kotlinx.parcelize.
 */
@Parcelize
data class CheckUpdateForSettingsResponse(
    @SerializedName("payload")
    val payload: CheckUpdateForSettingsResponsePayload?
) : BaseResponse(), Parcelable
