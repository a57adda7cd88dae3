/*
 * Carries shop_id, code, type and stream values, which Gson writes under those JSON keys.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Its fields match PersonaNotificationClickedRequest key for key, and only type may be null.
 */
@Parcelize
data class PersonaNotificationReceivedRequest(
    @SerializedName("shop_id")
    val shopId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("stream")
    val stream: String,
) : Parcelable
