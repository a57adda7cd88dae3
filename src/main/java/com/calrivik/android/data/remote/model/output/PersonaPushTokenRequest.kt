package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Push token registration request for the Persona service.
 * */
@Parcelize
data class PersonaPushTokenRequest(
    @SerializedName("did")
    val did: String,
    @SerializedName("platform")
    val platform: String = "android",
    @SerializedName("shop_id")
    val shopId: String,
    @SerializedName("token")
    val token: String,
) : Parcelable
