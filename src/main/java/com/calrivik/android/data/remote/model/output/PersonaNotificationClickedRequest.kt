/*
 * Carries four values that Gson serializes under the JSON keys shop_id, code, type and stream.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and type is the only field that may be null.
 */
@Parcelize
data class PersonaNotificationClickedRequest(
    @SerializedName("shop_id")
    val shopId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("stream")
    val stream: String,
) : Parcelable
