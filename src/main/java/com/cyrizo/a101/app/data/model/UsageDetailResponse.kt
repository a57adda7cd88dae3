/*
 * Wraps a usage detail payload in a BaseResponse subtype that can be passed as a Parcelable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * payload stays null when the JSON omits it.
 */
@Parcelize
data class UsageDetailResponse(@SerializedName("payload") val payload: UsageDetailResponsePayload?) : BaseResponse(), Parcelable
