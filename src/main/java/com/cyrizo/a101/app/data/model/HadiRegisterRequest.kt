/*
 * Gson-serialized request body bundling device identity, a phone number, a token and an optional
 * header, each under the annotated JSON key.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * The property checksum goes out under the key deviceChecksum; deeplinkData is a var so callers
 * can attach it after construction.
 */
data class HadiRegisterRequest(
    @SerializedName("clientIp") val clientIp: String? = null,
    @SerializedName("deviceChecksum") val checksum: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("externalUserId") val externalUserId: String? = null,
    @SerializedName("header") val header: HadiRequestHeader?,
    @SerializedName("phoneNumber") val phoneNumber: HadiRequestPhoneNumber?,
    @SerializedName("token") val token: String?,
    @SerializedName("deeplinkData") var deeplinkData: DeeplinkOuterObject? = null
)
