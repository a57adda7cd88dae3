/*
 * Wraps the banner reply, and because payload is nullable a missing JSON "payload" key leaves it
 * null.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HadiBannerResponse(
    @SerializedName("payload")
    val payload: HadiBannerResponsePayload?
) : BaseResponse(), Parcelable
